/*
 * Guice module that binds the delivery method factory and the card renderer factory to their
 * implementations for injection in the card builder.
 */
package agi.app.cardbuilder;

import agi.app.send.DeliveryMethodFactoryImpl;
import agi.app.send.DeliveryMethodFactory;

import com.google.inject.AbstractModule;

/**
 * The injection module for {@link CardBuilderActivity} and related types.
 */
public class CardBuilderModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(DeliveryMethodFactory.class).to(DeliveryMethodFactoryImpl.class);
        bind(CardRendererFactory.class).to(DefaultCardRendererFactory.class);
    }

}
