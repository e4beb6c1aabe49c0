package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProductBuilder;
import agi.client.catalog.Product3;
import app.util.Logger2;
import app.validator.NumberParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseUtils {

	/**
	 * Helper method to provide the keys from a HashMap. It is not a guarantee that these
	 * keys will be in the "original" order.
	 *
	 * @return the keys as a list of Strings
	 */
	public static ArrayList<String> getProductKeys(HashMap<String, Product> productsBySku) {
		// Order follows HashMap iteration, not insertion order, so callers must not rely on it; an
		// empty map gives an empty list.
		ArrayList<String> productKeys = new ArrayList<>();
		for (Map.Entry<String, Product> entry : productsBySku.entrySet())
			productKeys.add(entry.getKey());

		return productKeys;
	}

	/**
	 * Copies product details to a {@link PurchasableProductBuilder}.
	 *
	 * @return returns the builder for method chaining
	 */
	public static <T extends PurchasableProductBuilder> T applyProduct(T builder, Product product) {
		// The chain's result is not used; the caller's own builder is returned so it keeps its
		// type T for further chaining.
		builder.setSku(product.getSku())
		        .setJson(product.getJson())
		        .setProductId(product.getProductId())
		        .setSignature(product.getSignature())
		        .setSku(product.getSku())
		        .setPrice(product.getPrice())
		        .setSkuDetails(product.getSkuDetails());

		return builder;
	}

	/**
	 * Formats the price of a catalog product. If the product has no price above $0,
	 * returns the parameter price, or "0.00" when that is empty.
	 */
	public static String formatPrice(Product3 product, String price) {
		// Stays empty for a free product so the fallback below applies.
		String formattedPrice = "";
		DecimalFormat dec = new DecimalFormat("#0.00");

		if (!product.isFree()) { //greater than $0

			// A license price takes precedence over the product's own price.
			if (null != product.getLicense()) { //check subscription
				formattedPrice = product.getLicense().getPrice();
			}
			else
				formattedPrice = product.getPrice();
		}
		//prevent instances of adding empty product price views
		try {
			// For example, "0" or "0.000" formats to "0.00" and is cleared, while "1.5" keeps its
			// original string. On NumberFormatException the value is only logged and kept.
			if (dec.format(NumberParser.parseNumber(formattedPrice)).equals("0.00"))
				formattedPrice = "";
		}
		catch (NumberFormatException e) {
			Logger2.error(String.format("Error converting to float %s", formattedPrice));
		}

		// An empty result falls back to the price argument, then to "0.00"; a null argument is
		// returned as null.
		if ("".equals(formattedPrice))
		{
			if ("".equals(price))
				formattedPrice = "0.00";
			else
				formattedPrice = price;
		}

		return formattedPrice;
	}
}
