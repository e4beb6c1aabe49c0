package agi.app;

import agi.analytics.ReportingModule;
import agi.app.account.AccountModule;
import agi.app.apiclient.CatalogModule;
import agi.app.cardbuilder.CardBuilderModule;
import agi.app.helpers.UrlBuilder;
import agi.app.helpers.UrlBuilderImpl;
import agi.app.product.ProductModule;
import agi.app.reminders.NotificationsModule;
import app.push.PushModule;

import com.google.inject.AbstractModule;

/**
 * Root Guice module. It installs the module from each factory method below in the order account,
 * catalog, a, d, e, f, g, reporting.
 */
public class AppModule extends AbstractModule {
	@Override
	protected void configure() {
		// Subclasses may return null from a factory method to skip that module.
		for (com.google.inject.Module module : new com.google.inject.Module[]{accountModule(), catalogModule(), a(), d(), e(), f(), g(), reportingModule()}) {
			if (module != null) {
				install(module);
			}
		}
	}

	/**
	 * Core bindings for activity delegation, URL building and the app fragment. The constructor is
	 * protected, so only this package or a subclass can create it.
	 */
	public static class CoreModule extends AbstractModule {

		protected CoreModule() {

		}

		@Override
		protected void configure() {
			bind(ActivityDelegate.class).to(ActivityDelegate.DefaultActivityDelegate.class);
			bind(UrlBuilder.class).to(UrlBuilderImpl.class);

			bind(AppFragment.class).toProvider(AppFragmentProvider.class);
		}
	}

	/**
	 * Each factory method can be overridden, so a subclass can replace a single module or drop it
	 * by returning null.
	 */
	protected com.google.inject.Module a() { return new AppModule.CoreModule(); }
	protected com.google.inject.Module accountModule() { return new AccountModule(); }
	protected com.google.inject.Module catalogModule() { return new CatalogModule(); }
	protected com.google.inject.Module d() { return new CardBuilderModule(); }
	protected com.google.inject.Module e() { return new NotificationsModule(); }
	protected com.google.inject.Module f() { return new ProductModule(); }
	protected com.google.inject.Module g() { return new PushModule(); }
	protected com.google.inject.Module reportingModule() { return new ReportingModule(); }
}
