package com.lorsara.livegreetings.home;

import android.support.v4.view.ViewPager;

/**
 * Tracks the current and previous pages on the activity and jumps between sets so the billboard
 * pager seems to loop.
 */
class LoopingPageChangeListener implements ViewPager.OnPageChangeListener {

    final HomePageActivity activity;

    LoopingPageChangeListener (HomePageActivity activity) {
        this.activity = activity;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Pager listener hooks (makes looping possible)
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onPageSelected(int position) {
        // Shifts the page history. isMovingBackward compares these two fields.
        activity.previousPage = activity.currentPage;
        activity.currentPage = position;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageScrollStateChanged(int scrollState) {

        final int actualPageCount = activity.categories.size();

        // 1: dragging has started
        if (scrollState == 1) {

            boolean movingBackward = activity.isMovingBackward();
            // Page 1 is the one checked before jumping.
            boolean onSecondPage = (activity.currentPage == 1);

            if (movingBackward && onSecondPage) {
                // jump to the same page in the next set
                activity.pager.setCurrentItem(actualPageCount + activity.currentPage, false);
            }
        }
    }
}
