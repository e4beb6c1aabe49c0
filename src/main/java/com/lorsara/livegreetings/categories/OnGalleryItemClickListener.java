/*
 * Records the tapped gallery product and its index on the fragment, then reports the product to
 * the host through onProductSelected.
 */
package com.lorsara.livegreetings.categories;

import android.view.View;
import android.widget.AdapterView;

class OnGalleryItemClickListener implements AdapterView.OnItemClickListener
{
    final SubcategoryDetailsFragment fragment;

    OnGalleryItemClickListener(final SubcategoryDetailsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id)
    {
        // Negative positions are ignored; other positions index fragment.items, the same list the
        // adapter was built from.
        if (position > -1) {
            this.fragment.selectedItem = this.fragment.items.get(position);

            this.fragment.selectedIndex = position;

            this.fragment.listener.onProductSelected(this.fragment.selectedItem);
        }
    }
}
