package agi.analytics;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;

/**
 * Default reporting bindings: the reporter is a CompositeReporter over the multibound set of
 * Google Analytics and Localytics reporters.
 */
public class ReportingModule extends AbstractModule {
    @Override
    protected void configure() {
        bind(AnalyticsReporter.class).to(CompositeReporter.class);

        Multibinder<AnalyticsReporter> reporters = Multibinder.newSetBinder(binder(), AnalyticsReporter.class);
        reporters.addBinding().to(GoogleAnalyticsReporter.class);
        reporters.addBinding().to(LocalyticsReporter.class);

        bind(AnalyticsTracker.class).to(EasyAnalyticsTracker.class);
        bind(LocalyticsApi.class).toProvider(LocalyticsReporter.SessionProvider.class);
    }
}
