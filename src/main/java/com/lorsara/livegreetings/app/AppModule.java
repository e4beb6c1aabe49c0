/*
 * Guice module for app-wide bindings: activity starts go through TransitionActivityDelegate, URLs
 * are built by UrlBuilderImpl, and AppFragment instances come from AppFragmentProvider.
 */
package com.lorsara.livegreetings.app;

import agi.app.ActivityDelegate;
import agi.app.AppFragment;
import agi.app.AppFragmentProvider;
import agi.app.helpers.UrlBuilder;
import agi.app.helpers.UrlBuilderImpl;

import com.google.inject.AbstractModule;

public class AppModule extends AbstractModule {

    @Override
    protected void configure() {
        // Code that asks for ActivityDelegate gets the transition-animating delegate.
        bind(ActivityDelegate.class).to(TransitionActivityDelegate.class);
        bind(UrlBuilder.class).to(UrlBuilderImpl.class);
        bind(AppFragment.class).toProvider(AppFragmentProvider.class);
    }
}
