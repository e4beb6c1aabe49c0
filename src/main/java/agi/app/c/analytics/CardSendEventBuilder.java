/*
 * Gathers card-send analytics values into one Event through chained setters that each return the
 * builder, so they can be called in any order. build() passes that event to EventDefaults, which
 * fills each attribute still unset and sets the CardSend category only if none was set, then
 * returns the same event instance.
 */
package agi.app.c.analytics;

import agi.analytics.Event;
import agi.analytics.Event.Category;

import android.content.Context;

import com.google.inject.Inject;

public class CardSendEventBuilder {


    private final Context context;
    private final Event event;

    @Inject
    public CardSendEventBuilder(Context context) {
        this.event = new Event();
        this.context = context;
    }

    public CardSendEventBuilder setScreenName(String name) {
        event.setLabel(name);
        return this;
    }

    public CardSendEventBuilder setPrice(String price) {
        event.setAttribute(Event.Attribute.PRICE, price);
        return this;
    }

    public CardSendEventBuilder setCardId(String id) {
        event.setAttribute(Event.Attribute.CARD_ID, id);
        return this;
    }

    public CardSendEventBuilder setOrderId(String id) {
        event.setAttribute(Event.Attribute.ORDER_ID, id);
        return this;
    }

    /**
     * A price of "" or "0" is replaced with NO_AMOUNT here, so callers need not guard those values
     * before calling setPrice.
     */
    public Event build() {
        return new EventDefaults(event).setDefaultCategory(Category.CardSend)
                .fillDefaultPrice()
                .fillDefaultCardId()
                .fillDefaultCreditCardError()
                .fillDefaultOrderSubmitted()
                .fillDefaultMethod()
                .fillDefaultGiftCardAttached()
                .fillDefaultOrderId()
                .getEvent();
    }


}
