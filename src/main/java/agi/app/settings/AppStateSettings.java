/*
 * Remembers which activity class was last shown and the process id it ran in, stored in the
 * default shared preferences. Later code can load that class again and check whether the record
 * comes from the current process.
 */
package agi.app.settings;

import app.util.Logger2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;

public class AppStateSettings extends PreferenceStore {
	private static final String LAST_ACTIVITY_KEY = "agi.app.settings.AppStateSettings.LAST_ACTIVITY_KEY";
	private static final String LAST_ACTIVITY_PID = "agi.app.settings.AppStateSettings.LAST_ACTIVITY_PID";

	@Inject
	public AppStateSettings(Context context) {
		super(context);
	}

	public String getLastActivity() {
		return getPrefs().getString(LAST_ACTIVITY_KEY, "");
	}
	
	public Class getLastActivityClass() {
		String activityName = getLastActivity();
		Class c = null;
		try {
			c = Class.forName(activityName);
		} catch (ClassNotFoundException e) {
			// Any stored name that can't be loaded ends up here, and the method returns null
			// instead of throwing.
			Logger2.info("No prior activity saved.");
		}
		return c;
	}

	public int getLastActivityPid() {
		SharedPreferences p = getPrefs();
		int v;
		try {
			// saveLastActivity and clearLastActivity write this key with putLong, so reading it as
			// an int throws ClassCastException and the long branch runs. The cast keeps only the
			// low 32 bits.
			v = p.getInt(LAST_ACTIVITY_PID, -1);
		} catch  (ClassCastException e) { // the pid is stored as a long
			v = (int)p.getLong(LAST_ACTIVITY_PID, -1);
		}
		return v;
	}
	
	public boolean isLastActivityCurrent() {
		// A cleared record holds -1, which matches no running process id.
		return (android.os.Process.myPid() == getLastActivityPid());
	}
	
	public void clearLastActivity() {
		putString(LAST_ACTIVITY_KEY, "");
		putLong(LAST_ACTIVITY_PID, -1);
	}
	
	public void saveLastActivity(Activity activity, int pid) {
		putString(LAST_ACTIVITY_KEY, activity.getClass().getName());
		putLong(LAST_ACTIVITY_PID, pid);
	}

}
