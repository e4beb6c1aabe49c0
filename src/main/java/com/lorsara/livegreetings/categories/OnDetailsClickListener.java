/*
 * Forwards taps on the purchase button to the host listener, passing whatever product the fragment
 * has selected at that moment.
 */
package com.lorsara.livegreetings.categories;

import android.view.View;

class OnDetailsClickListener implements View.OnClickListener
{
    final SubcategoryDetailsFragment fragment;

    OnDetailsClickListener(final SubcategoryDetailsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view)
    {
        this.fragment.listener.onProductPurchase(this.fragment.selectedItem);
    }
}
