/*
 * Activity delegate that keeps the default start behaviour but supplies its own enter and exit
 * animation resources for forward and back transitions.
 */
package com.lorsara.livegreetings.app;

import agi.app.ActivityDelegate.DefaultActivityDelegate;

import android.app.Activity;

/**
 * Activity delegate that applies custom transition animations.
 * 
 */
public class TransitionActivityDelegate extends DefaultActivityDelegate
{
    @Override
    protected void overridePendingTransitionForward(Activity activity)
    {
        // The first id is the enter animation for the incoming activity, the second the exit
        // animation for the outgoing one.
        activity.overridePendingTransition(2130968599, 2130968601);
    }

    @Override
    protected void overridePendingTransitionBack(Activity activity)
    {
        activity.overridePendingTransition(2130968602, 2130968600);
    }

}
