package agi.app.shields;

import agi.apiclient.content.Version;
import agi.app.AGIBaseApplication;
import agi.app.AgiAppIntent;
import agi.app.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class ShieldGate {
    private final Context context;
    private final SharedPreferences prefs;

    public ShieldGate(Context context) {
        this(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public ShieldGate(Context context, SharedPreferences prefs) {
        // Keeps the application context, because later casts to AGIBaseApplication depend on it.
        this.context = context.getApplicationContext();
        this.prefs = prefs;
    }

    /**
     * Checks whether a shield needs to be raised
     *
     * @return true if a shield needs to be raised, false otherwise
     */
    public boolean isShieldRequired() {
        // A dead client always needs a shield, whatever the version.
        if(((AGIBaseApplication)context).isClientDead()) return true;
        // Shields when the stored or installed version is below current.
        return Version.isBelowCurrent(getStoredVersion());
    }

    /**
     * Retrieves the version the app was set to be upgraded to. If none exists, pull the version
     * from the AndroidManifest
     */
    private String getStoredVersion() {
        String key = context.getString(R.string.agi_app_settings_dev_upgrade_key);
        String version = prefs.getString(key, null);
        // A missing or empty stored version falls back to the installed versionName. If that
        // lookup fails, the empty or null stored value is returned.
        if (TextUtils.isEmpty(version)) {
            try {
                PackageInfo pkgInfo =
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return pkgInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    /**
     * Opens the appropriate shield screen
     */
    public void openShieldScreen(Activity activity) {
        // A dead client gets the app shield, otherwise the update shield. The calling activity is
        // finished.
        Intent intent = ((AGIBaseApplication)context).isClientDead() ?
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_APP_SHIELD)) :
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_SHIELD));
        activity.startActivity(intent);
        activity.finish();
    }

}
