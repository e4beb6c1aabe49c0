/*
 * Routes catalog loading results back into CardDraftCreator: a loaded product summary continues
 * into draft creation, and an onResult call ends the load as failed.
 */
package agi.app.cardbuilder;

import agi.app.product.card.ProductDraftService;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.Result;

class CatalogDraftCallback extends CatalogCallbackAdapter {
    final ProductDraftService callback;
    final CardDraftCreator creator;

    CatalogDraftCallback(CardDraftCreator creator, ProductDraftService callback) {
        this.creator = creator;
        this.callback = callback;
    }

    @Override
    public void onItemSummary(Product3 product) {
        super.onItemSummary(product);
        creator.createDraft(product, callback);
    }

    @Override
    public void onResult(Result result) {
        // Every onResult call is reported to the listener as a failure, after the adapter's own
        // handling.
        super.onResult(result);
        creator.listener.onLoadFailed();
    }
}
