/*
 * Helpers for listing the keys of a product map and copying a product's fields into a builder.
 */
package agi.app.purchase;

import agi.account.PurchasableProductBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductHelper {
    
    /**
     * Key order is HashMap iteration order, which is unspecified; a null map throws
     * NullPointerException.
     */
    public static ArrayList<String> keysOf(HashMap<String, Product> map) {
        ArrayList<String> list = new ArrayList<String>();
        for(Map.Entry<String, Product> entry : map.entrySet()) {
            list.add(entry.getKey());
        }
        return list;
    }
    
    public static <T extends PurchasableProductBuilder> T fillFromProduct(final T builder,
            final Product product) {
        // Copies sku, payload, JSON, signature, price, recurring flag, SkuDetails and product id,
        // then returns the same builder. The price is read through getPrice, so overrides apply: a
        // ManagedProduct without SkuDetails yields null.
        builder.setSku(product.getSku()).setPayload(product.getPayload()).
                setJson(product.getJson()).
                setSignature(product.getSignature()).
                setSku(product.getSku()).
                setPrice(product.getPrice()).
                setRecurring(product.isRecurring()).
                setSkuDetails(product.getSkuDetails()).
                setProductId(product.getProductId()).
                setPrice(product.getPrice());
        return builder;
    }

}
