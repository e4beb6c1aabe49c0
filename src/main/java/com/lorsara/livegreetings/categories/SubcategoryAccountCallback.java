/*
 * Builds the carousel adapter once the account's owned products are known, then shifts the
 * gallery's left margin to fit the parent's width.
 */
package com.lorsara.livegreetings.categories;

import agi.account.AccountState;
import agi.account.AccountStateListener;

import android.view.View;

import com.lorsara.livegreetings.R;

import java.util.List;

class SubcategoryAccountCallback implements AccountStateListener
{
    final SubcategoryFragment fragment;
    final List items;

    SubcategoryAccountCallback(final SubcategoryFragment fragment, final List items)
    {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onAccountState(final AccountState state)
    {
        // The account load is asynchronous, and a fragment that is no longer added has no activity
        // or resources to build from, so the result is dropped.
        if (this.fragment.isAdded()) {
            this.fragment.account = state;

            // The second setLayoutResId replaces the first, so items inflate
            // item_subcategory_small, sized by the subcategory item dimensions.
            final AdapterBuilder builder = new AdapterBuilder()
                    .setActivity(this.fragment.getActivity())
                    .setLayoutResId(R.layout.item_subcategory)
                    .setAccount(this.fragment.account)
                    .setItems(items)
                    .setLayoutResId(R.layout.item_subcategory_small)
                    .setItemWidth(this.fragment.getResources().getDimension(R.dimen.subcategory_item_width))
                    .setItemHeight(this.fragment.getResources().getDimension(R.dimen.subcategory_item_height));

            final CategoryAdapter adapter = new CategoryAdapter(builder);
            this.fragment.gallery.setAdapter(adapter);

            // The margin is based on the width of the fragment view's parent, which reports 0
            // until that parent has been laid out.
            View parent = (View) this.fragment.getView().getParent();
            this.fragment.adjustGalleryMargin(parent, this.fragment.gallery);
        }
    }
}
