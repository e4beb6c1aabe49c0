/*
 * Catalog step of draft publishing. When the catalog delivers the product summary, it starts a
 * PageRenderTask for the draft with the owning task's page layouts and page numbers. An onResult
 * call is treated as a failure and fails the draft upload.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Draft;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.Result;

class ProductLoadListener extends CatalogCallbackAdapter {
    final DraftPublishListener listener;
    final Draft draft;

    ProductLoadListener(DraftPublishListener listener, Draft draft) {
        this.listener = listener;
        this.draft = draft;
    }

    @Override
    public void onResult(Result result) {
        ServiceHelper.getInstance(listener.owner.getContext()).failDraftUpload(listener.owner.draftId,
                "Could not load product data.");
    }

    @Override
    public void onItemSummary(Product3 product3) {
        // execute runs the render work on the AsyncTask background thread rather than on this
        // callback's thread.
        new PageRenderTask(listener.owner.getContext(), listener.processor, draft, listener.owner.pageLayouts,
                listener.owner.pageNumbers).execute(product3);
    }
}
