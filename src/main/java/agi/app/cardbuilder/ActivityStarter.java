/*
 * Implements IntentLauncher by passing the activity, the intent and the constant 4 to
 * startActivityForResult on the activity's mActivityDelegate.
 */
package agi.app.cardbuilder;

import android.content.Intent;

class ActivityStarter implements IntentLauncher {
    final CardBuilderActivity activity;

    ActivityStarter(CardBuilderActivity cardBuilderActivity) {
        activity = cardBuilderActivity;
    }

    @Override
    public void launch(Intent intent) {
        activity.mActivityDelegate.startActivityForResult(activity, intent, 4);
    }
}
