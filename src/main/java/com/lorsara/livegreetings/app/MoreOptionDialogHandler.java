/*
 * Listener that, when a more-menu option needs an account, shows the account options dialog with
 * its action-bar flag set, using the navigation handler fragment's manager.
 */
package com.lorsara.livegreetings.app;

import agi.app.assets.FragmentShower;
import agi.app.more.AccountRequiredListener;
import agi.app.more.MoreOption;

import android.os.Bundle;

import com.lorsara.livegreetings.account.AccountOptionsFragmentDialog;

class MoreOptionDialogHandler implements  AccountRequiredListener
{
    final NavigationHandlerFragment fragment;

    MoreOptionDialogHandler(NavigationHandlerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccountRequired(MoreOption option)
    {
        Bundle args2 = new Bundle();
        // The option argument is not read; every option shows the same dialog, while
        // NavigationHandlerFragment keeps the event as pendingOption to replay after sign-in.
        args2.putBoolean("AccountOptionsFragmentDialog.HAS_ACTION_BAR_EXTRA", true);
        FragmentShower fs = new FragmentShower();
        fs.show(fragment.getFragmentManager(), AccountOptionsFragmentDialog.create(args2), "AccountOptionsFragmentDialog", fragment);
    }
 }
