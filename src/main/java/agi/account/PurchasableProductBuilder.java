/*
 * Collects the fields of a purchasable product through chained setters before
 * DefaultPurchasableProduct copies them in its constructor. The type parameter is the concrete
 * builder subclass, whose self() returns that builder, so every setter returns the subclass type
 * and chains can mix base and subclass setters. Also holds the shared parser that turns stored
 * SkuDetails JSON back into an object for the Parcel constructor.
 */
package agi.account;

import app.util.Logger2;

import com.android.vending.billing.util.SkuDetails;

import org.json.JSONException;

public abstract class PurchasableProductBuilder<T extends PurchasableProductBuilder<T>> {
	private String productId;
	private String json;
	private String price;
	private String sku;
	/**
	 * Signature, offer code and payload start as empty strings, source product as zero and
	 * recurring as false. Product ID, JSON, price, SKU and SkuDetails start null until set.
	 */
	private String signature="";
	private String offerCode="";
	private int sourceProduct=0;
	private String payload="";
	private boolean recurring=false;
    private SkuDetails skuDetails;
    private com.android.vending.billing.util.Purchase purchase;

    /**
     * The empty string is the marker writeToParcel uses for absent details and maps to null. JSON
     * that SkuDetails cannot parse is logged and also gives null, so callers must accept null.
     */
    public static SkuDetails parseSkuDetails(String rawSkuDetails) {
        try {
            return "".equals(rawSkuDetails) ? null : new SkuDetails(rawSkuDetails);
        } catch (JSONException e) {
            Logger2.error("Could not create SkuDetails " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public String getProductId() {
        if (purchase != null) {
            return purchase.getSignature();
        }
		return productId;
	}

	@SuppressWarnings("unchecked")
	public T setProductId(String productId) {
		this.productId = productId;
		return self();
	}

	public String getPrice() {
		return price;
	}

	@SuppressWarnings("unchecked")
	public T setPrice(String price) {
		this.price = price;
		return self();
	}

	public String getJson() {
		return json;
	}

	@SuppressWarnings("unchecked")
	public T setJson(String json) {
		this.json = json;
		return self();
	}
	
	public String getSku() {
		return sku;
	}

	@SuppressWarnings("unchecked")
	public T setSku(String sku) {
		this.sku = sku;
		return self();
	}	

	public String getSignature() {
		return signature;
	}

	@SuppressWarnings("unchecked")
	public T setSignature(String signature) {
		this.signature = signature;
		return self();
	}

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    @SuppressWarnings("unchecked")
    public T setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
        return self();
    }
	
	public String getOfferCode() {
		return offerCode;
	}
	
	@SuppressWarnings("unchecked")
	public T setOfferCode(String offerCode) {
		this.offerCode = offerCode;
		return self();
	}

	public int getSourceProduct() {
		return sourceProduct;
	}
    
	@SuppressWarnings("unchecked")
	public T setSourceProduct(int sourceProduct) {
		this.sourceProduct = sourceProduct;
		return self();
	}

	public boolean isRecurring() {
		return recurring;
	}

	@SuppressWarnings("unchecked")
	public T setRecurring(boolean isRecurring) {
		this.recurring = isRecurring;
		return self();
	}

	public String getPayload() {
		return payload;
	}
	
	@SuppressWarnings("unchecked")
	public T setPayload(String payload) {
		this.payload = payload;
		return self();	
	}
	
	/**
	 * Subclasses return the builder typed as T, so the setters return the concrete builder without
	 * a cast at the call site.
	 */
	protected abstract T self();
}
