/*
 * Lets the account options dialog open the sign-in or registration screen from the settings
 * activity. That activity's onActivityResult re-reads the session for request codes 11 and 12 and
 * retitles the account preference.
 */
package com.lorsara.livegreetings.settings;

import agi.app.AgiAppIntent;
import agi.app.account.AccountView;

import android.content.Context;
import android.content.Intent;

class AccountDialogListener implements AccountView {
    final AccountSignInHandler handler;

    AccountDialogListener(AccountSignInHandler handler) {
        this.handler = handler;
    }

    @Override
    public void showSignIn() {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SIGNIN));
        handler.activity.startActivityForResult(intent, 11);
    }

    @Override
    public void showRegister() {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_REGISTER));
        handler.activity.startActivityForResult(intent, 12);
    }

    @Override
    public Context getContext() {
        // The settings activity serves as the dialog's context.
        return handler.activity;
    }
}
