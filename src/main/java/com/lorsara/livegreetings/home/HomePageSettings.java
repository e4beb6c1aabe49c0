/*
 * Keeps the last post-splash content id and the time of the last check in preferences, each keyed
 * by a string resource.
 */
package com.lorsara.livegreetings.home;

import agi.app.settings.PreferenceStore;

import android.content.Context;

import com.lorsara.livegreetings.R;
import com.google.inject.Inject;

public class HomePageSettings extends PreferenceStore {

    @Inject
    public HomePageSettings(Context context) {
        super(context);
    }

    public String getContentId() {
        // Defaults to "", so any first id other than OFF counts as new.
        return getPrefs().getString( getString2(R.string.post_splash_pref), "" );
    }

    public long getLastShownTime() {
        // Defaults to 0, which makes the first check run immediately.
        return getPrefs().getLong(getString2(R.string.post_splash_last_shown_pref), 0L);
    }

    public void setLastShownTime (long unixTimestamp) {
        putLong( getString2(R.string.post_splash_last_shown_pref), unixTimestamp );
    }

    public void setContentId(String contentId) {
        putString( getString2(R.string.post_splash_pref), contentId );
    }
}
