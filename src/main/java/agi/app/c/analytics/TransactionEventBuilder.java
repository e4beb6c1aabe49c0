/*
 * Builds a Transaction-category analytics Event from product and price details given through
 * chained setters. build() sets the category and a quantity of "1" every time it runs, overwriting
 * any earlier values, and returns the builder's own event, so building twice yields the same
 * object. No defaults are filled for unset attributes.
 */
package agi.app.c.analytics;

import agi.analytics.Event;

public class TransactionEventBuilder {
    private final Event event;

    public TransactionEventBuilder() {
        this.event = new Event();
    }

    public TransactionEventBuilder setTransactionId(String id) {
        event.setAttribute(Event.Attribute.TRANSACTION_ID, id);
        return this;
    }

    public TransactionEventBuilder setProductCode(String productCode) {
        event.setAttribute(Event.Attribute.PRODUCT_CODE, productCode);
        return this;
    }

    public TransactionEventBuilder setCurrencyCode(String currencyCode) {
        event.setAttribute(Event.Attribute.CURRENCY_CODE, currencyCode);
        return this;
    }

    public TransactionEventBuilder setProductCategory(String productCategory) {
        event.setAttribute(Event.Attribute.PRODUCT_CATEGORY, productCategory);
        return this;
    }

    public TransactionEventBuilder setPrice(String price) {
        event.setAttribute(Event.Attribute.PRICE, price);
        // The same price string is also stored as the event's duration.
        event.setDuration(price);
        return this;
    }

    public TransactionEventBuilder setProductName(String productName) {
        event.setAttribute(Event.Attribute.PRODUCT_NAME,productName);
        return this;
    }

    public Event build() {
        event.setCategory(Event.Category.Transaction);
        event.setAttribute(Event.Attribute.TRANSACTION_QUANTITY, "1");
        return event;
    }
}
