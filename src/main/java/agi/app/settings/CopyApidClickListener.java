/*
 * Handles a tap on the push id preference in the compatibility settings activity: it passes the
 * shown summary to the activity's copyApid and shows a short confirmation toast.
 */
package agi.app.settings;

import agi.app.R;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.widget.Toast;

class CopyApidClickListener  implements OnPreferenceClickListener {
    final PushApidCallback callback;

    CopyApidClickListener(PushApidCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The summary is the id that PushApidCallback.onIdRetrieved set.
        callback.activity.copyApid(preference.getSummary());
        Toast.makeText(callback.activity, R.string.preference_push_apid_copied_message, Toast.LENGTH_SHORT).show();
        return true;
    }
}
