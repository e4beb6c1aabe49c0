/*
 * Stores the rating prompt state in SharedPreferences obtained through PreferenceStore: a
 * dismissed flag, a shown flag and a launch count, each under a key named by a string resource.
 * Each setter calls commit, which writes synchronously, so RatingDialog's reads right after a
 * write see the new value. When nothing is stored, the getters return false, false and 0.
 */
package agi.app.rating;

import agi.app.R;
import agi.app.settings.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingSettings extends PreferenceStore {

    /**
     * These are resource ids, not key names; getString2 is applied to them on every read and
     * write.
     */
    public static final int shownKey = R.string.preference_rating_settings_dialog_shown_key;
    public static final int dismissedKey = R.string.preference_rating_settings_dialog_dismissed_key;
    public static final int totalSentKey = R.string.preference_rating_total_sent_key;

    public RatingSettings(Context context) {
	super(context);
    }

    public void setDialogDismissed() {
	SharedPreferences.Editor editor = this.getEditor();
	editor.putBoolean(getString2(dismissedKey), true);
	editor.commit();
    }

    public boolean isDialogDismissed() {
	return this.getPrefs().getBoolean(getString2(dismissedKey), false);
    }

    public void setDialogShown(boolean shown) {
	SharedPreferences.Editor editor = this.getEditor();
	editor.putBoolean(getString2(shownKey), shown);
	editor.commit();
    }

    public boolean isDialogShown() {
	return this.getPrefs().getBoolean(getString2(shownKey), false);
    }

    public void setTotalSent(int value) {
	SharedPreferences.Editor editor = this.getEditor();
	editor.putInt(getString2(totalSentKey), value);
	editor.commit();
    }

    public int getTotalSent() {
	return this.getPrefs().getInt(getString2(totalSentKey), 0);
    }
}
