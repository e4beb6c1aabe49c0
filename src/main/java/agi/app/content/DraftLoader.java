package agi.app.content;

import agi.app.cardbuilder.CardBuilderListener;
import agi.app.cardbuilder.CardDraftCreator;
import agi.app.product.card.ProductDraftService;

import android.content.Context;

/**
 * Helper object to load existing drafts based upon their id, or create a new draft
 * and return it.
 */
public class DraftLoader {

  /**
   * Set by loadById directly, and by CardBuildHandler.onLoadStarted for creation; cleared by the
   * handlers on a result.
   */
  boolean loading = false;
  private final Context context;
  private final ProductDraftService productService;
  // lazy load mechanisms
  agi.apiclient.content.DraftLoader loadRequest;
  CardDraftCreator cardBuilder;
  private CardFactory factory;

  public DraftLoader(Context context, ProductDraftService productService) {
    this(context, productService, null);
  }

  /**
   * Create the loader with a {@link CardFactory}, pass null to auto-generate defaults.
   */
  public DraftLoader(Context context, ProductDraftService productService, CardFactory factory) {
    this.productService = productService;
    this.context = context;
    this.factory = factory;
  }

  /**
   * Load an existing draft OR create a new draft dynamically using the {@link DraftRequest#key}.
   *
   * @param request - the {@link DraftRequest} used to load a draft
   * @param listener - the {@link DraftListener} to notify on success/failure
   */
  public void load(DraftRequest request, DraftListener listener) {
    // Checks run in a fixed order: a running load blocks everything, a non-negative id beats the
    // key, and an empty key is rejected.
    if (loading) {
      listener.onInProgress();
    } else if (request.id > -1) {
      loadById(request.id, listener);
    } else if ("".equals(request.key)) {
      listener.onError(DraftDecorator.Error.INVALID_PRODUCT_ID);
    } else {
      createDraft(request, listener);
    }
  }

  /**
   * Select an active draft request by ID
   *
   * @param id - the ID of the draft requested.
   * @param listener - draft will be provided to the {@link DraftListener}.
   */
  private void loadById(long id, DraftListener listener) {
    // Built once per load. The handler clears it afterwards, so the next load gets a fetcher bound
    // to its own listener.
    if (loadRequest == null) {
      if (factory == null) {
        factory = new DefaultCardFactory();
      }
      loadRequest = factory.createLoadRequest(new DraftLoadHandler(this, listener));
    }
    loading = true;
    loadRequest.loadDraft(context, id);
  }

  /**
   * Create a new draft from the request's renderer, or from its {@code key} if there is none.
   *
   * @param request - {@link DraftRequest} used to generate the draft
   * @param listener - draft will be provided to the {@link DraftListener}.
   *
   * @see #load(DraftRequest, DraftListener)
   */
  private void createDraft(DraftRequest request, DraftListener listener) {
    CardBuilderListener forward = new CardBuildHandler(this, listener);

    // While a creator exists, a new create request starts nothing and its listener is never
    // called.
    if (cardBuilder == null) {
      if (factory == null) {
        factory = new DefaultCardFactory();
      }
      cardBuilder = factory.createCardBuilder(context, forward, request.getLabel());

      // Without a catalog product, the draft is built from the product fetched by key.
      if (request.renderer == null) {
        cardBuilder.fetchProduct(request.key, productService);
      } else {
        cardBuilder.createDraft(request.renderer, productService);
      }
    }
  }
}
