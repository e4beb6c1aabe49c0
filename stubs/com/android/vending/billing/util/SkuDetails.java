// Stand-in for Google Play in-app billing (the IAB helper's SkuDetails); no Play service is reached.
package com.android.vending.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's store listing: title and price, read from the store's JSON.
 */
public class SkuDetails {
    private final String sku;
    private final String price;
    private final String title;
    private final String priceCurrencyCode;
    private final float priceValue;
    private final String json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = jsonSkuDetails;
        JSONObject o = new JSONObject(jsonSkuDetails);
        sku = o.optString("productId");
        price = o.optString("price");
        title = o.optString("title");
        priceCurrencyCode = o.optString("price_currency_code");
        long micros = o.optLong("price_amount_micros", -1);
        priceValue = micros < 0 ? -1 : micros / 1000000f;
    }

    public String getSku() {
        return sku;
    }

    /** The formatted price, currency sign included. */
    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** The price as a number, or -1 when the listing has none. */
    public float getPriceValue() {
        return priceValue;
    }

    public String getOriginalJson() {
        return json;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
