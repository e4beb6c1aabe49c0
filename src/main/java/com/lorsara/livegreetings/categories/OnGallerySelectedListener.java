/*
 * Keeps the fragment's title and subtitle in step with the gallery's selected item. The
 * selectedIndex written here is the value onPause saves into the arguments.
 */
package com.lorsara.livegreetings.categories;

import android.view.View;
import android.widget.AdapterView;

class OnGallerySelectedListener implements AdapterView.OnItemSelectedListener
{
    final SubcategoryDetailsFragment fragment;

    OnGallerySelectedListener(final SubcategoryDetailsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        this.fragment.selectedIndex = position;
        // showItem refreshes the text from the item at this position.
        this.fragment.showItem(position);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent)
    {
        // nothing to do here at the moment
    }
}
