/*
 * Receives the outcome of reading a draft's product: the product, or an error.
 */
package agi.apiclient.content;

import agi.product.RenderableProduct;

public interface LoadCallback {
	void onLoaded(RenderableProduct product);

	void onError();
}
