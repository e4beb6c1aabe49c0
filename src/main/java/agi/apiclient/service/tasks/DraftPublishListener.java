/*
 * First callback in the draft publishing chain. Once the draft loads, it looks up the draft's
 * product in the catalog by product number and hands both to ProductLoadListener, which starts
 * page rendering. An onComplete call is treated as a failure and fails the draft upload.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import agi.apiclient.processor.ECardSendProcessor;
import agi.client.catalog.fetch.CatalogRepository;

class DraftPublishListener implements DraftListener {

    final DraftPublishTask owner;
    final ECardSendProcessor processor;

    DraftPublishListener(DraftPublishTask owner, ECardSendProcessor processor) {
        this.owner = owner;
        this.processor = processor;
    }

    @Override
    public void onDraftLoaded(Draft draft) {
        // fetch the draft's product
        final CatalogRepository fetcher = new CatalogRepository(owner.getContext());
        // The catalog is looked up by a string, so the numeric product number is converted; for
        // example, 1234 becomes "1234".
        String number = String.valueOf(draft.getProductNumber());
        fetcher.loadContent(number, new ProductLoadListener(this, draft));
    }

    @Override
    public void onComplete() {
        ServiceHelper.getInstance(owner.getContext()).failDraftUpload(owner.draftId, "Could not fetch draft");
    }
}
