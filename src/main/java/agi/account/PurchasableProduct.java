/*
 * Describes a product offered for in-app purchase and its Parcelable default implementation.
 * DefaultPurchasableProduct is filled from a PurchasableProductBuilder or rebuilt from a Parcel
 * through the shared CREATOR. Its Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Store details arrive as SkuDetails, are kept in parcels as their
 * original JSON and supply the currency code. The JSON, signature and SkuDetails can be replaced
 * after construction; the other fields are fixed.
 */
package agi.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.vending.billing.util.SkuDetails;

import java.util.Currency;
import java.util.Locale;

import app.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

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

public class DefaultPurchasableProduct implements PurchasableProduct {

    private final String productId;
    private String json;
    private final String price;
    private final String sku;
    private final String offerCode;
    private final int sourceProduct;
    private final String payload;
    private final boolean recurring;
    private SkuDetails skuDetails;
    private String signature;

    /**
     * Parcelable requires this public static CREATOR. It builds DefaultPurchasableProduct
     * instances, so every unparcelled product is of this class.
     */
    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<PurchasableProduct> CREATOR = new PurchasableProductCreator();

    public DefaultPurchasableProduct(PurchasableProductBuilder<?> builder) {
        this.productId = builder.getProductId();
        this.json = builder.getJson();
        this.signature = builder.getSignature();
        this.price = builder.getPrice();
        this.sku = builder.getSku();
        this.skuDetails = builder.getSkuDetails();
        this.offerCode = builder.getOfferCode();
        this.sourceProduct = builder.getSourceProduct();
        this.recurring = builder.isRecurring();
        this.payload = builder.getPayload();
    }

    /**
     * Reads fields in writeToParcel's order. An empty SkuDetails string becomes null through
     * parseSkuDetails, and any positive int means recurring.
     */
    protected DefaultPurchasableProduct(Parcel data) {
        productId = data.readString();
        json = data.readString();
        signature = data.readString();
        price = data.readString();
        sku = data.readString();
        skuDetails = PurchasableProductBuilder.parseSkuDetails(data.readString());
        offerCode = data.readString();
        sourceProduct = data.readInt();
        recurring = data.readInt() > 0;
        payload = data.readString();
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    @Override
    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public String getJson() {
        return json;
    }

    @Override
    public void setJson(String json) {
        this.json = json;
    }

    public String getSku() {
        return sku;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getSourceProduct() {
        return sourceProduct;
    }

    public boolean isRecurring() {
        return this.recurring;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Defaults to US dollars. When SkuDetails is present, the original JSON's price_currency_code
     * is used. A missing key raises JSONException and an unrecognized code raises
     * IllegalArgumentException from Currency.getInstance; both are logged and the dollar default
     * is kept. Example: "EUR" yields euros.
     */
    public Currency getCurrency() {
        Currency result= Currency.getInstance(Locale.US);
        if (skuDetails!=null){
            try {
                JSONObject skuDetailsJson = new JSONObject(skuDetails.getOriginalJson());
                String currencyCode = skuDetailsJson.getString("price_currency_code");
                result= Currency.getInstance(currencyCode);
            } catch (IllegalArgumentException e){
                logPriceError(e);
            } catch (JSONException e) {
                logPriceError(e);
            }
        }
        return result;
    }

    protected void logPriceError(Exception e) {
        Logger2.error(String.format("No purchase info available, defaulting to USD. %s ", e.getMessage()));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(productId);
        out.writeString(json);
        out.writeString(signature);
        out.writeString(price);
        out.writeString(sku);
        // A null SkuDetails is written as the empty string so the reader can map it back to null.
        // Recurring is written as 1 or 0.
        if (skuDetails==null) {
            out.writeString("");
        }
        else {
            out.writeString(skuDetails.getOriginalJson());
        }
        out.writeString(offerCode);
        out.writeInt(sourceProduct);
        out.writeInt(recurring ? 1 : 0);
        out.writeString(payload);
    }

    /**
     * getCurrency runs twice here, so each call reparses the SkuDetails JSON twice and logs any
     * currency failure twice.
     */
    public String toString(){
        return "-------\n"
                + getClass().getName()
                + "\nPrice: " + getPrice()
                + "\nCurrency code: " + getCurrency().getCurrencyCode()
                + "\nJson: " + getJson()
                + "\nSku: " + getSkuDetails()
                + "\nSignature: " + getSignature()
                + "\nSku: " + getSku()
                + "\nProduct Id: " + getProductId()
                + "\nOffer code: " + getOfferCode()
                + "\nSource product: " + getSourceProduct()
                + "\nCurrency code: " + getCurrency().getCurrencyCode();
    }
}
}
