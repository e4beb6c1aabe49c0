/*
 * Turns a product id or catalog product into a Draft and reports progress to a
 * CardBuilderListener. fetchProduct loads the product through CatalogRepository, whose
 * CatalogDraftCallback feeds it into createDraft. createDraft hands it to ProductDraftService, and
 * RenderedCardCallback builds and reports the draft. The started and cancelled flags are shared
 * with those callbacks, which reset and consume them.
 */
package agi.app.cardbuilder;

import agi.apiclient.ApiEnvironment;
import agi.app.product.card.ProductDraftService;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogRepository;

import android.content.Context;

/**
 * Creates a {@link agi.apiclient.content.Draft} from a given {@link Product3} for editing.
 */
public class CardDraftCreator {
    final CardBuilderListener listener;
    final Context context;
    String coverType;

    /**
     * Set by cancel and cleared by whichever step sees it next, and that step then skips its work.
     */
    boolean cancelled = false;
    /**
     * Makes onLoadStarted fire once per load; RenderedCardCallback resets it when the load ends.
     */
    boolean started = false;

    private final String defaultCoverType;

    public CardDraftCreator(Context context, CardBuilderListener listener, String defaultCoverType) {
        this.context = context;
        this.listener = listener;
        this.defaultCoverType = defaultCoverType;
    }

    public CardDraftCreator(Context context, CardBuilderListener listener) {
        this(context, listener, null);
    }

    public void cancel() {
        cancelled = true;
    }

    void clearCancel() {
        cancelled = false;
    }

    public void fetchProduct(String productId, ProductDraftService callback) {
        if (!started) {
            listener.onLoadStarted();
            started = true;
        }

        // Precondition: the application context must implement ApiEnvironment, or this cast throws
        // ClassCastException.
        CatalogRepository content = new CatalogRepository((ApiEnvironment) context.getApplicationContext(), context);
        content.loadContent(productId, new CatalogDraftCallback(this, callback));
    }

    public void createDraft(Product3 product, ProductDraftService callback) {
        if (!started) {
            listener.onLoadStarted();
            started = true;
        }

        // The product id is kept as the cover type that is handed to onDraftReady.
        coverType = product.getId();
        RenderedCardCallback cardMaker = new RenderedCardCallback(this, product);
        // A cancel made before this point is consumed here and no card is requested, so the
        // listener gets no further event.
        if (cancelled) {
            clearCancel();
        } else {
            callback.createCard(product, cardMaker);
        }
    }
}
