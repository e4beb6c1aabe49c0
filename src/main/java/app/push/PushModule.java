/*
 * Guice module that binds PushClient to PushClientProvider, so each injection returns the
 * factory's cached client.
 */
package app.push;

import com.google.inject.AbstractModule;

public class PushModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(PushClient.class).toProvider(PushClientProvider.class);
    }
}
