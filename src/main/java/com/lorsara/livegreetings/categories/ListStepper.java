/*
 * Adds one subcategory fragment per run, using activity.position as the shared cursor into items,
 * and reposts itself until the list is used up. While a scroll restore is pending it reposts
 * immediately, otherwise after 500 ms. After the last item it resets the cursor to 0 and restores
 * the scroll position.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Category;

import java.util.List;

class ListStepper implements Runnable
{
    final CategoriesActivity activity;
    final List items;

    ListStepper(final CategoriesActivity activity, final List items)
    {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run()
    {
        // The caller must leave position inside the bounds of items before this runs.
        activity.addSubcategoryFragment((Category) items.get(activity.position));

        activity.position++;
        if (activity.position < items.size()) {
            if (activity.restoreScroll) {
                activity.handler.post(this);
            }
            else {
                activity.handler.postDelayed(this, 500);
            }
        }
        else {
            activity.position = 0;

            // need to stop once the stacking is finished
            activity.handler.removeCallbacks(this);

            activity.restoreScrollPosition();
        }
    }
}
