/*
 * Reports a yes or no outcome, such as whether notifications are enabled.
 */
package app.push;

public interface ResultCallback {
    public void onSuccess();
    public void onFailure();
}
