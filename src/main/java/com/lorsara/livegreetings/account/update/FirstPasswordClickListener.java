/*
 * Click handler for the first password field's eye icon: each click hands the message view and
 * input field captured at construction to the shared PasswordVisibilityToggle, so the toggle alone
 * decides what changes on screen.
 */
package com.lorsara.livegreetings.account.update;

import agi.app.account.PasswordVisibilityToggle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class FirstPasswordClickListener implements View.OnClickListener
{

    final UpdateUserPasswordActivity activity;
    final PasswordVisibilityToggle passwordHelper;
    final TextView messageView;
    final EditText inputField;

    FirstPasswordClickListener(UpdateUserPasswordActivity activity, PasswordVisibilityToggle passwordHelper, TextView messageView, EditText inputField)
    {
        this.activity = activity;
        this.passwordHelper = passwordHelper;
        this.messageView = messageView;
        this.inputField = inputField;
    }

    @Override
    public void onClick(View v)
    {
        // The clicked view v is not read; only the views stored by the constructor are passed on.
        passwordHelper.togglePasswordVisibility(messageView, inputField);
    }

}
