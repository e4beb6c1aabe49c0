/*
 * Stores the user's push choices in SharedPreferences: whether push is on, whether the enable-push
 * dialog may still appear, and whether the one-time sync in GatedPushClient.register has run. The
 * first two keys come from string resources. A resource boolean acts as an app-wide switch that
 * overrides the stored dialog flag. Every write uses commit, so it completes before the method
 * returns.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

public class PushPreferences {

    public static final int pushKeyRes = R.string.preference_push_key;
    public static final int dialogKeyRes = R.string.preference_show_push_dialog_key;

    private final Context context;
    private final String pushKey;
    private final String dialogKey;

    private final SharedPreferences preferences;

    public PushPreferences(Context context, SharedPreferences preferences) {
        this.context = context;
        this.pushKey = context.getString(pushKeyRes);
        this.dialogKey = context.getString(dialogKeyRes);
        this.preferences = preferences;
    }

    private SharedPreferences.Editor getEditor() {
        return this.preferences.edit();
    }

    public void enablePush() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(pushKey, true);
        editor.commit();
    }

    public void disablePush() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(pushKey, false);
        editor.commit();
    }

    /**
     * Returns false whenever the config switch is off. Otherwise it returns the stored flag, which
     * defaults to true, so the dialog keeps being offered until disableDialog runs.
     */
    public boolean shouldShowDialog() {
        if (isPushConfigEnabled()) {
            return this.preferences.getBoolean(dialogKey, true);
        } else {
            return false;
        }
    }

    public void disableDialog() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(dialogKey, false);
        editor.commit();
    }

    /**
     * Defaults to false, so push counts as off until enablePush stores true.
     */
    public boolean isPushEnabled() {
        return this.preferences.getBoolean(pushKey, false);
    }

    public boolean isPushConfigEnabled() {
        return this.context.getResources().getBoolean(R.bool.config_enable_push_notifications);
    }

    public boolean isSyncComplete() {
        return this.preferences.getBoolean("agi.push.preferences.sync_complete", false);
    }

    public void markSyncComplete() {
        this.getEditor().putBoolean("agi.push.preferences.sync_complete", true).commit();
    }
}
