package agi.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards authentication broadcasts to the delegate, which must be set before the first broadcast
 * arrives.
 */
public class SignInDelegate$SignInReceiver extends BroadcastReceiver {
    SignInDelegate delegate;

    /* (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("agi.content.actions.AUTHENTICATION_COMPLETED".equals(action))
            this.delegate.handleResult(intent);
        else {
            // Any other action is ignored.
            if (!"agi.content.actions.AUTHENTICATION_PENDING".equals(action)) {
                return;
            }
            this.delegate.showProgress();
        }
    }
}
