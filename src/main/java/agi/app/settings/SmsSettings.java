/*
 * Reports whether SMS is on, which requires telephony hardware, and lets code switch it off in the
 * default preferences.
 */
package agi.app.settings;

import agi.app.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class SmsSettings extends PreferenceStore {
	public static final int smsKey = R.string.preference_sms_key; 
	
	public SmsSettings(Context context) {
		super(context);
	}
	
	public boolean isSmsEnabled() {
		boolean v = false; 
		// Without telephony the result is false, whatever is stored.
		if (hasTelephony()) {
			String key = getString2(smsKey);
			// Defaults to true, so SMS counts as on until disableSms writes false.
			v = getPrefs().getBoolean(key, true);
		}
		return v;
	}

    public void disableSms() {
        SharedPreferences.Editor e = getEditor();
        e.putBoolean(getString2(smsKey), false);
        e.commit();
    }
	
	
	private boolean hasTelephony() {
		PackageManager pm = getContext().getPackageManager();
		return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
	}
}
