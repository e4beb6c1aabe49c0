/*
 * Receives an id from PushClient.fetchId, tagged with the kind of id it is.
 */
package app.push;

import app.push.PushClient.Identifier;

public interface RegistrationCallback {
    public void onIdRetrieved(Identifier idType, String id);
}
