/*
 * Called through UnlockSettings, the splash screen's touch listener. Each call unlocks developer
 * settings. It opens the settings screen with request code 0 only while home has not launched and
 * settings are not already open.
 */
package com.lorsara.livegreetings.splash;

import agi.app.AgiAppIntent;
import app.util.InventoryQuerier;

import android.content.Intent;

class UnlockListener implements InventoryQuerier {
    final SplashActivity activity;

    UnlockListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void queryInventory() {
        activity.mDeveloperPreference.enableUnlocked();
        if (!activity.dataLoaded && !activity.settingsOpened) {
            activity.settingsOpened = true;
            Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS));
            activity.startActivityForResult(intent, 0);
        }
    }
}
