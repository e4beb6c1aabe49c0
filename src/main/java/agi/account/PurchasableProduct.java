package agi.account;

import android.os.Parcelable;

import com.android.vending.billing.util.SkuDetails;

import java.util.Currency;

/**
 * A product offered for sale; as a Parcelable it can travel between Android components inside
 * intents and bundles.
 */
public interface PurchasableProduct extends Parcelable {

    String getProductId();

    String getPrice();

    String getJson();

    void setJson(String json);

    String getOfferCode();

    String getSku();

    String getSignature();

    void setSignature(String signature);

    int getSourceProduct();

    String getPayload();

    boolean isRecurring();

    Currency getCurrency();

    SkuDetails getSkuDetails();

    void setSkuDetails(SkuDetails skuDetails);
}
