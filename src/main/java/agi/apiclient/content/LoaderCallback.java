/*
 * Forwards product load outcomes to the DraftLoader; the product itself is not passed on, only the
 * draft is delivered.
 */
package agi.apiclient.content;

import agi.product.RenderableProduct;

class LoaderCallback implements LoadCallback {
	final DraftLoader loader;

	LoaderCallback(DraftLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onLoaded(RenderableProduct product) {
		loader.deliverResult();
	}

	@Override
	public void onError() {
		loader.deliverError();
	}
}
