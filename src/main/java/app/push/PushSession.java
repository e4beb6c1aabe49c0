/*
 * A provider's push state: it takes a token, can be cleared, and exposes identity and received
 * messages.
 */
package app.push;

import java.util.List;

public interface PushSession {
    public void setToken(String token);
    public void clearSession();
    public PushIdentity getCredentials();
    public List<PushMessage> getMessages();
}
