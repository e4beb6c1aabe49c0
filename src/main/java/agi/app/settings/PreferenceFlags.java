package agi.app.settings;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * This class allows for easy retrieval of boolean flags from the default shared preferences
 */
public class PreferenceFlags {

    private final Context context;

    public PreferenceFlags(Context context){
        this.context = context;
    }

    /**
     * A key counts as first run until markShown stores it. Only its presence is checked, never its
     * value.
     */
    public boolean isFirstRun(String key){
        return !PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    public void markShown(String key){
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(key, true)
                .commit();
    }
}
