package com.lorsara.livegreetings.settings;

import agi.app.reminders.ReminderSettings;
import agi.app.reminders.RemindersSettingsActivity;
import agi.facebook.service.FriendsManager;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

/**
 * The app's birthday reminders screen (VIEW_REMINDERS). Each change is written as it is made, so
 * the screen holds no unsaved or invalid state of its own.
 */
public class RemindersActivity extends RemindersSettingsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The birthdays come from the Facebook friends list, stored in the friend table.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null && !token.isExpired()) {
            FriendsManager.getInstance(this).fetchFriends(token, null);
        }
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean hasErrors() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ReminderSettings getSettings() {
        return mFacebookPreference;
    }
}
