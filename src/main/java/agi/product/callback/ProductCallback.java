/*
 * Receives either a renderable product or a text media id.
 */
package agi.product.callback;

import agi.product.RenderableProduct;

public interface ProductCallback {
	public void handleProduct(RenderableProduct product);
	public void handleText(String mediaId);
}
