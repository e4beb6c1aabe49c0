/*
 * Guice module installing the account bindings, with any binding that PurchaseModule also declares
 * replacing the account one.
 */
package com.lorsara.livegreetings.app;

import agi.app.account.AccountModule;

import com.lorsara.livegreetings.purchase.PurchaseModule;
import com.google.inject.util.Modules;

/**
 * Defines the bindings for this module.
 *
 */
class AccountPurchaseModule extends AccountModule
{
    @Override
    protected void configure()
    {
        // No call to super, so only this combined module is installed.
        install(Modules.override(new AccountModule()).with(new PurchaseModule()));
    }
}
