/*
 * Reports user-request outcomes as broadcasts on the stored context: a pending action, then a
 * completed action carrying an error message or nothing. Every completed broadcast first cancels
 * the user request in ServiceHelper, and a 401 error also clears the stored session before that
 * broadcast.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Account;
import app.util.Logger2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UserProcessorDelegate {
    Context context;

    public UserProcessorDelegate(Context context) {
        this.context = context;
    }

    public void sendError(int status, String message) {
        Logger2.error("UserProcessorDelegate", "ERROR! " + message);
        Bundle results = newBundle();
        results.putString("agi.content.extras.ERROR_MESSAGE", message);

        // Only status 401 clears the session; other statuses just report the message.
        if (status == 401) {
            logout();
        }
        sendUserCompleted(results);
    }

    public void logout() {
        Account.clearSession(context);
    }

    public void onUserLoaded(Account account) {
        // The account is saved before the success broadcast, so receivers can read the new data.
        account.saveToProvider();
        sendSuccess();
    }

    public void sendGetUserPending() {
        context.sendBroadcast(new Intent("agi.content.actions.GET_USER_PENDING"));
    }

    public void sendSuccess() {
        sendUserCompleted(new Bundle());
    }

    public void sendUserCompleted(Bundle results) {
        refreshManager();
        Intent localIntent = new Intent("agi.content.actions.GET_USER_COMPLETED");
        localIntent.putExtras(results);
        context.sendBroadcast(localIntent);
    }

    /**
     * newBundle and getApiManager are protected so a subclass can supply its own bundle or
     * ServiceHelper.
     */
    protected Bundle newBundle() {
        return new Bundle();
    }


    protected ServiceHelper getApiManager() {
        return ServiceHelper.getInstance(context.getApplicationContext());
    }

    private void refreshManager() {
        ServiceHelper serviceHelper = getApiManager();
        serviceHelper.cancelUserRequest();
    }
}
