/*
 * Pages the home billboard pager one step when a title-strip child is clicked, then fires the
 * category event for the activity's current page.
 */
package com.lorsara.livegreetings.home;

import android.view.View;

class CategoryArrowClickListener implements View.OnClickListener {
    final HomePageActivity activity;
    final int position;

    CategoryArrowClickListener(HomePageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Index 0 pages back and index 2 pages forward, both animated; any other index only fires
        // the event.
        switch (position) {
            case 0: // go back
                activity.pager.setCurrentItem(activity.pager.getCurrentItem()-1, true);
                break;
            case 2: // go forward
                activity.pager.setCurrentItem( activity.pager.getCurrentItem() + 1, true );
                break;
        }

        activity.handleCategoryClicked();
    }
}
