/*
 * Callback pair reporting whether an action succeeded or failed, with no details.
 */
package agi.apiclient.content;

public interface ActionCallback {
    public void onSuccess();
    public void onFailure();
}
