/*
 * Receives account state for SubcategoryDetailsFragment, stores it on the fragment, refreshes the
 * adapter's lock icons when the account changed, and then loads the fragment's category.
 */
package com.lorsara.livegreetings.categories;

import agi.account.AccountState;
import agi.account.AccountStateListener;

class AccountListener implements AccountStateListener
{
    final SubcategoryDetailsFragment fragment;

    AccountListener(final SubcategoryDetailsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAccountState(AccountState state)
    {
        // This check runs before the assignment, because isAccountChanged compares the new state
        // against the previous account.
        boolean updateAdapter = this.fragment.isAccountChanged(state);

        this.fragment.account = state;

        if (updateAdapter && (fragment.adapter != null)) {
            this.fragment.adapter.setAccount(state);
        }

        // The category reloads for every delivered state, even an unchanged one.
        if (this.fragment.getArguments().containsKey("agi.content.extras.CARTRIDGE_LOCATION")) {
            this.fragment.loadCategory(this.fragment.getArguments().getString("agi.content.extras.CARTRIDGE_LOCATION"));
        }
    }
}
