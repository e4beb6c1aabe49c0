package agi.app.settings;

import agi.app.R;
import app.push.PushPreferences;

import android.os.AsyncTask;

class PushRegistrationTask extends AsyncTask<Void, Void, Void>{
    final CompatibilitySettingsActivity activity;
    final PushPreferences pushPreferences;
    PushRegistrationTask(CompatibilitySettingsActivity activity, PushPreferences pushPreferences){
        this.activity = activity;
        this.pushPreferences = pushPreferences;
    }


    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    /**
     * Does nothing unless push config is enabled. Otherwise it adds the push preferences,
     * initializes push, then sets up the id preference, in that order, on the UI thread.
     */
    @Override
    protected void onPostExecute(Void result) {
        if (pushPreferences.isPushConfigEnabled() ) {
            activity.addPreferencesFromResource(R.xml.settings_push);
            activity.setupPushPreference();
            activity.setupApidPreference(activity.pushClient);
        }
    }
}
