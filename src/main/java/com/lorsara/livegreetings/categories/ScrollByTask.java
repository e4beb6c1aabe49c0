/*
 * Scrolls the view by the distance between the activity's recorded down and move coordinates. For
 * example, downY 300 and moveY 220 scroll 80 pixels further down; a finger moving down gives a
 * negative offset.
 */
package com.lorsara.livegreetings.categories;

import android.widget.ScrollView;

class ScrollByTask implements Runnable
{
    final CategoriesActivity activity;
    final ScrollView scrollView;

    ScrollByTask(final CategoriesActivity activity, final ScrollView scrollView)
    {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void run()
    {
        scrollView.scrollBy((int) (activity.downX - activity.moveX), (int) (activity.downY - activity.moveY));
    }
}
