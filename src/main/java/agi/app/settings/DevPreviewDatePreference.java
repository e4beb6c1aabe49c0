/*
 * Stores a developer preview date as three integer preferences (year, zero-based month, day) under
 * one resource-named key, and reads it back only while it still lies in the future; a past or
 * current date is erased when read.
 */
package agi.app.settings;

import agi.app.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.DatePicker;

import com.google.inject.Inject;

import java.util.Calendar;

public class DevPreviewDatePreference extends PreferenceStore {
	
	public static final int devPreviewDateKey = R.string.agi_app_settings_dev_preview_date_key;
	
	@Inject
	public DevPreviewDatePreference(Context context){
		super(context);
	}
	
	public Calendar getPreviewDate() {
		String key = getString2(devPreviewDateKey);
		SharedPreferences prefs = getPrefs();
		// Unset fields default to today's; set() keeps the current time of day, so with no stored
		// date, or a stored date of today, the result is earlier than now below and gets cleared,
		// giving null.
		Calendar previewDate = Calendar.getInstance();
		previewDate.set(
				prefs.getInt(key + ".year", previewDate.get(Calendar.YEAR)),
				prefs.getInt(key + ".month", previewDate.get(Calendar.MONTH)),
				prefs.getInt(key + ".date", previewDate.get(Calendar.DATE)));
		Calendar now = Calendar.getInstance();
		if(previewDate.before(now) || previewDate.equals(now)){
			previewDate = null;
			clearPreviewDate();
		}
		return previewDate;
	}

	public void savePreviewDate(DatePicker dp) {
		String key = getString2(devPreviewDateKey);
		
		SharedPreferences.Editor e = getEditor();
		e.putInt(key + ".year", dp.getYear());
		e.putInt(key + ".month", dp.getMonth());
		e.putInt(key + ".date", dp.getDayOfMonth());
		e.commit();
	}

	private void clearPreviewDate() {
		String key = getString2(devPreviewDateKey);
		SharedPreferences.Editor e = getEditor();
		e.remove(key + ".year");
		e.remove(key + ".month");
		e.remove(key + ".date");
		e.commit();
	}

}
