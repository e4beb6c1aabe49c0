/*
 * When the catalog returns a product summary, stores the product id on the activity's
 * draftDecorator and then chooses how to get a draft for it.
 */
package agi.app.cardbuilder;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class CatalogLoadListener extends CatalogCallbackAdapter {
    final CardBuilderActivity activity;

    CatalogLoadListener(CardBuilderActivity cardBuilderActivity) {
        activity = cardBuilderActivity;
    }

    @Override
    public void onItemSummary(Product3 product) {
        activity.draftDecorator.setProductId(product.getId());
        // Example: a draft id of -1L creates a new draft. A real id with no draft object yet loads
        // it. When the draft is already present, it is bound at once and the editor may start.
        if (activity.draftDecorator.getDraftId() == -1L) {
            activity.createNewDraft();
        } else if (activity.draftDecorator.getDraft() == null) {
            activity.loadDraft();
        } else {
            activity.bindDraftDecorator(activity.draftDecorator);
            activity.maybeStartEditor();
        }
    }
}
