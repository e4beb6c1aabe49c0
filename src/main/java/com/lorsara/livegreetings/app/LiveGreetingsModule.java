/*
 * Root module that plugs the app's own modules into the base AppModule by overriding its factory
 * methods: catalog, account with purchase overrides, reminders through e(), and reporting.
 */
package com.lorsara.livegreetings.app;

import com.lorsara.livegreetings.apiclient.CatalogModule;
import com.lorsara.livegreetings.reporting.ReportingModule;
import com.google.inject.Module;

/**
 * Installs our modules.
 */
public class LiveGreetingsModule extends agi.app.AppModule
{

    @Override
    protected Module catalogModule()
    {
        return new CatalogModule();
    }

    @Override
    protected Module accountModule()
    {
        // Account bindings come with PurchaseModule's bindings taking precedence over them.
        return new AccountPurchaseModule();
    }

    @Override
    protected Module e()
    {
        return new RemindersModule();
    }

    @Override
    protected Module reportingModule()
    {
        return new ReportingModule();
    }

}
