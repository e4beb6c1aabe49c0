/*
 * Smoothly scrolls to activity.scrollPoint, which must be set before posting, then clears it and
 * restoreScroll. The restore therefore happens once, and ListStepper goes back to 500 ms steps.
 */
package com.lorsara.livegreetings.categories;

import android.widget.ScrollView;

class ScrollToPositionTask implements Runnable
{
    final CategoriesActivity activity;
    final ScrollView scrollView;

    ScrollToPositionTask(final CategoriesActivity activity, final ScrollView scrollView)
    {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void run()
    {
        scrollView.smoothScrollTo(activity.scrollPoint.x, activity.scrollPoint.y);

        activity.scrollPoint = null;
        activity.restoreScroll = false;
    }
}
