/*
 * Fills default values into an existing Event in place, so that later reporting finds a value for
 * each attribute checked here. Every method returns this for chaining and writes a distinct
 * attribute, so the order of calls does not change the result, and getEvent returns the same event
 * that was given to the constructor. Most fills replace only a null; price and order id also treat
 * some non-null values as missing.
 */
package agi.app.c.analytics;

import agi.analytics.Event;

public class EventDefaults {
    private final Event event;

    public EventDefaults(Event event) {
        this.event = event;
    }

    /**
     * A category the caller already set is kept; the argument only fills a null.
     */
    public EventDefaults setDefaultCategory(Event.Category category) {
        if (event.getCategory() == null) {
            event.setCategory(category);
        }
        return this;
    }

    public EventDefaults fillDefaultCardId() {
        if (event.getAttribute(Event.Attribute.CARD_ID) == null) {
            event.setAttribute(Event.Attribute.CARD_ID, Event.Value.NA);
        }
        return this;
    }

    public EventDefaults fillDefaultPrice() {
        String price = event.getAttribute(Event.Attribute.PRICE);
        // The test is exact string equality: "" or "0" becomes NO_AMOUNT, while "4.99" and "0.00"
        // are kept as they are.
        if (price == null || price.equals("") || price.equals("0")) {
            event.setAttribute(Event.Attribute.PRICE, Event.Value.NO_AMOUNT);
        }
        return this;
    }

    public EventDefaults fillDefaultGiftCardAttached() {
        if (event.getAttribute(Event.Attribute.GIFT_CARD_ATTACHED) == null) {
            event.setAttribute(Event.Attribute.GIFT_CARD_ATTACHED, Event.Value.NA);
        }
        return this;
    }

    public EventDefaults fillDefaultMethod() {
        if (event.getAttribute(Event.Attribute.METHOD) == null) {
            event.setAttribute(Event.Attribute.METHOD, Event.Value.NA);
        }
        return this;
    }

    public EventDefaults fillDefaultOrderSubmitted() {
        // An unset submitted flag becomes NO rather than the NA used for card id, method and order
        // id.
        if(event.getAttribute(Event.Attribute.ORDER_SUBMITTED) == null) {
            event.setAttribute(Event.Attribute.ORDER_SUBMITTED, Event.Value.NO);
        }
        return this;
    }

    public EventDefaults fillDefaultOrderId() {
        String orderId = event.getAttribute(Event.Attribute.ORDER_ID);
        // The literal is on the left, so a null orderId reaches the first test and never calls
        // equals; "" and null both become NA.
        if(orderId == null || "".equals(orderId)) {
            event.setAttribute(Event.Attribute.ORDER_ID, Event.Value.NA);
        }
        return this;
    }

    public EventDefaults fillDefaultCreditCardError() {
        if (event.getAttribute(Event.Attribute.CREDIT_CARD_ERROR) == null) {
            event.setAttribute(Event.Attribute.CREDIT_CARD_ERROR, Event.Value.NO);
        }

        return this;
    }

    public Event getEvent() {
        return event;
    }

}
