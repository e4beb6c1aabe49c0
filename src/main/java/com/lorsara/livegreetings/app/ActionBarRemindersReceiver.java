/*
 * Receiver that ActionBarFragment registers while resumed; it holds that fragment and forwards
 * every matching broadcast to its refreshRemindersBadge.
 */
package com.lorsara.livegreetings.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes badge on incoming broadcast.
 * 
 */
class ActionBarRemindersReceiver extends BroadcastReceiver
{
    final ActionBarFragment fragment;

    ActionBarRemindersReceiver(ActionBarFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * The intent's contents are not read, so any broadcast matching the registered filter triggers
     * a refresh.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Refresh badge.
        fragment.refreshRemindersBadge();
    }
}
