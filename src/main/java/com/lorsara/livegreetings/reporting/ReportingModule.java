package com.lorsara.livegreetings.reporting;

import agi.analytics.AnalyticsReporter;
import agi.analytics.AnalyticsTracker;
import agi.analytics.CompositeReporter;
import agi.analytics.EasyAnalyticsTracker;
import agi.analytics.GoogleAnalyticsReporter;
import agi.analytics.LocalyticsApi;
import agi.analytics.LocalyticsReporter;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;

/**
 * Composition Roots that wires up what reporting classes we're using.  Multibinding makes it possible to use different multiple
 * reporting mechanisms.
 */
public class ReportingModule extends AbstractModule {
	@Override
	protected void configure() {
		//We default to CompositeReporter because we have more than one injectable for reporting.
		bind(AnalyticsReporter.class).to(CompositeReporter.class);

		// Every reporter added to this set is part of the Set<AnalyticsReporter> multibinding. To
		// add a reporting mechanism, add a binding here.
		Multibinder<AnalyticsReporter> reporterSetBinder = Multibinder.newSetBinder(binder(), AnalyticsReporter.class);
		reporterSetBinder.addBinding().to(GoogleAnalyticsReporter.class);

		// The tracker binding is separate from the reporter set. Its place between the two
		// addBinding calls does not change the set.
		bind(AnalyticsTracker.class).to(EasyAnalyticsTracker.class);
		reporterSetBinder.addBinding().to(LocalyticsReporter.class);

		//The Localytics session comes from the reporter's provider
		bind(LocalyticsApi.class).toProvider(LocalyticsReporter.SessionProvider.class);
	}
}
