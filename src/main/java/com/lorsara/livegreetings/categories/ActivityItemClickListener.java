/*
 * Opens the subcategory the user tapped, recording its list position and keeping the current
 * pending location as the place to go back to.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Product3;

import android.view.View;
import android.widget.AdapterView;

class ActivityItemClickListener implements AdapterView.OnItemClickListener
{
    final CategoriesActivity activity;

    ActivityItemClickListener(final CategoriesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        activity.transitioning = false;
        activity.subcategoryIndex = position;

        activity.backLocation = activity.pendingLocation;

        // The slug is used as the cartridge location to open; NavigationResultHandler sets it to
        // the subcategory's location.
        final Product3 selected = (Product3) parent.getAdapter().getItem(position);
        activity.openCartridge(selected.getSlug());	
    }
}
