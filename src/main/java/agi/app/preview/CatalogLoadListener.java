/*
 * Relays catalog fetch events to a PreviewLoadingFragment: a loaded product goes to the fragment's
 * listener and then the fragment, and a fetch result becomes a fragment error.
 */
package agi.app.preview;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.Result;

/**
 * Forwards catalog results to the preview loading fragment.
 */
class CatalogLoadListener extends CatalogCallbackAdapter {

    final PreviewLoadingFragment fragment;

    CatalogLoadListener(PreviewLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSummary(Product3 product) {
        // The fragment's listener learns of the product before the fragment itself handles it.
        fragment.listener.onProductLoaded(product);
        fragment.onCardLoaded(product);
    }

    @Override
    public void onResult(Result result) {
        super.onResult(result);
        // Code 1 is reported as NO_NETWORK and any other code as CARD_LOAD.
        if (result.getCode() == 1) {
            fragment.reportError(PreviewLoadingFragment.Error.NO_NETWORK);
        }
        else {
            fragment.reportError(PreviewLoadingFragment.Error.CARD_LOAD);
        }
    }

}
