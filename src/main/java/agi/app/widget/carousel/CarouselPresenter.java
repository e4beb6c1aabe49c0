package agi.app.widget.carousel;

import agi.account.AccountState;
import agi.app.AGIBaseApplication;
import agi.app.R;
import agi.app.apiclient.ContentTemplate;
import agi.app.apiclient.TemplateListener;
import agi.app.categories.display.CategoryHost;
import agi.app.categories.display.CategoryViewState;
import agi.app.categories.views.CardEventListener;
import agi.app.categories.views.CategoryViewUtils;
import agi.app.purchase.ProductState;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.EmptyResult;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the spotlight category as a carousel. The listener is notified once every card's thumbnail
 * has finished or been skipped.
 */
public class CarouselPresenter implements ContentTemplate {

  public static final CarouselPresenter create(final Context context,
      final List<CatalogGroup> categories) {
    CatalogGroup category = null;
    // The first case-insensitive match wins. If none matches, an empty placeholder category is
    // used.
    for (CatalogGroup cat : categories) {
      if (isSpotlightCategory(cat.getId())) {
        category = cat;
        break;
      }
    }
    if (category == null) {
      category = new CatalogGroup("category_spotlight");
    }
    return new CarouselPresenter(context, category);
  }

  public static boolean isSpotlightCategory(final String categoryId) {
    return "category_spotlight".equalsIgnoreCase(categoryId);
  }

  /**
   * The adapter that manages displaying the AGI cards in this Gallery.
   */
  private CarouselAdapter adapter;

  /** number of cards whose image loading has finished */
  private int loadedCount = 0;

  /** the spotlight category */
  private final CatalogGroup category;

  /** view state returned by getTemplate() */
  private final CategoryViewState cache = new CategoryViewState();
  private final Context context;
  /**
   * set to -1 by default, but will be changed when we edit
   * so that when we come back, we select the position again
   */
  int selectedPosition = -1;
  /**
   * The carousel's gallery view.
   */
  CustomGallery gallery;


  CardEventListener itemClickListener;
  public CarouselPresenter(final Context context, final CatalogGroup category) {
    this.context = context;
    this.category = category;
  }

  @Override
  public void attach(final CategoryHost host, final CardEventListener clickListener) {
    this.itemClickListener = clickListener;
    // The gallery is set up only once filterAndLoad runs ConfirmAction.
    filterAndLoad(host, new ConfirmAction(this, host, clickListener));
  }

  /**
   * Checks the access of the cards that need it against the host's account;
   * action is run directly when there is nothing to check.
   * 
   * @param host
   * @param action
   */
  void filterAndLoad(final CategoryHost host, final Task action) {
    // The action runs immediately when there are no cards, the app isn't configured, there is no
    // account, or no card has non-standard access. Otherwise one access check is started per such
    // card.
    final List<ProductState> productStates = this.productStates;
    if (productStates == null) {
      action.execute();
    } else {
      final ArrayList<PositionedItem> ownedProducts = new ArrayList<PositionedItem>();

      // cards whose access needs to be checked
      final ArrayList<PositionedItem> allProducts = new ArrayList<PositionedItem>();


      if (!((AGIBaseApplication) this.context.getApplicationContext()).isConfigured()) {
        // if the terminal isnt configured, we wont check any owned products.
        action.execute();
      } else {


        for (int i = 0; i < productStates.size(); i++) {
          Product3 card = productStates.get(i);
          if ((card != null) && !card.isFree()) {
            // The card's position is stored so each result can be tied back to its slot.
            allProducts.add(new PositionedItem(card, i));
          }
        }


        AccountState state = host.getAccount();
        if ((state == null) || (allProducts.size() == 0)) {
          action.execute();
        } else {
          PurchaseCheckCallback callback = null;
          // Each callback shares the same two lists and action.
          for (PositionedItem card : allProducts) {
            callback = new PurchaseCheckCallback(this, card,
                ownedProducts, allProducts, action);
            state.checkAccess(card.item, callback);
          }
        }
      }
    }
  }

  final void setupGallery(final CategoryHost host, final CardEventListener clickListener) {
    View categoryView = host.getGroup();
    // grab our hands on a gallery
    this.gallery = (CustomGallery) categoryView.findViewById(R.id.featured_card_carousel);

    // Check if got a View
    if (this.gallery != null) {
      this.adapter =
          new CarouselAdapter(this.context, this.productStates, host.getAccount());
      this.gallery.setAdapter(this.adapter);

      // The card count is passed as the modulus, so the default selection is a multiple of it. For
      // example, 5 cards and an adapter count of 1000 give 500.
      int itemCount = this.productStates == null ? 0 : this.productStates.size();

      // A position saved by release takes priority over the computed center.
      int selection = this.selectedPosition != -1 ? this.selectedPosition
          : CarouselPositionHelper.getCenterPosition(this.gallery.getAdapter(),
              itemCount);

      //set to initial selected position
      this.gallery.setSelection(selection);
      // Unselected cards are drawn at full opacity instead of being dimmed.
      this.gallery.setUnselectedAlpha(1.0f);

      ImageView messageImageView = (ImageView) categoryView.findViewWithTag("carousel_message");
      // The selection listener is registered only when the layout has a view tagged
      // "carousel_message".
      if(messageImageView != null){
        CarouselMessageRotator messageRotator = new CarouselMessageRotator(messageImageView);
        //register listener
        this.gallery.setOnItemSelectedListener(new CarouselSelectionListener(this, messageRotator));
      }
      this.gallery.setOnItemClickListener(new CarouselItemClickListener(this, clickListener));
      this.gallery.invalidate();
    }
  }

  @Override
  public void refresh(final CategoryHost host) {
    if (this.gallery != null) {
      // Puts the real adapter back in place of the placeholder that release installed.
      this.gallery.setAdapter(this.adapter);
      if (this.selectedPosition != -1) {
        this.gallery.setSelection(this.selectedPosition);
      }
    }


    filterAndLoad(host, new ApplySelectionAction(this, host));
  }

  @Override
  public void detach() {
    if (this.gallery != null) {
      // Saved before the adapter swap, because the placeholder resets the selection.
      this.selectedPosition = this.gallery.getSelectedItemPosition();
      // The placeholder holds a single empty card.
      ProductState dummyState = new ProductState(new Product3());
      ArrayList<ProductState> dummyStateList = new ArrayList<ProductState>();
      dummyStateList.add(dummyState);
      CarouselAdapter dummy = new CarouselAdapter(this.context, dummyStateList, null);
      this.gallery.setAdapter(dummy);
    }
  }

  @Override
  public CategoryViewState getTemplate() {
    return this.cache;
  }

  /**
   * the cards shown in the carousel
   */
  List<ProductState> productStates;

  @Override
  public void loadTemplate(final TemplateListener onloadListener) {
    ArrayList<Product3> products = new ArrayList<Product3>();
    if (this.category.getItems() != null) {
      // This unchecked cast requires "record_list" to hold an ArrayList of Product3, otherwise it
      // throws ClassCastException.
      products =
          (ArrayList<Product3>) this.category.getItems().get(
              "record_list");
    }
    if (products == null) {
      products = new ArrayList<Product3>();
    }

    if (products.size() == 0) {
      // An empty category reports EmptyResult and leaves productStates as it was.
      onloadListener.onResult(new EmptyResult());
    } else {
      this.productStates = new ArrayList<ProductState>();

      for (int i = 0; i < products.size(); i++) {
        this.productStates.add(new ProductState(products.get(i)));
      }
      loadImages(onloadListener);
    }
  }

  /**
   * Load all images within the carousel.
   * 
   * @param loadListener
   */
  private void loadImages(final TemplateListener loadListener) {

    // reset loadedCount
    this.loadedCount = 0;
    if (this.productStates != null) {
      // loop through all cards in the deck
      for (Product3 card : this.productStates) {
        String imgUrl = card.getImageUrl();
        if (TextUtils.isEmpty(imgUrl)) {
          // A card without a url counts as loaded immediately, so the total can still reach the
          // card count.
          onImageLoaded(loadListener);
        } else {
          // start loading images
          int maxWidth = CategoryViewUtils.getMaxImageWidth(this.context);
          card.loadScaledImage(maxWidth, new ThumbnailCallback(this, loadListener));
        }
      }
    }
  }

  final void onImageLoaded(final TemplateListener loadListener) {

    this.loadedCount++;
    // Fires once the count reaches the card count. This can happen synchronously inside loadImages
    // when no card has a url.
    if (this.loadedCount >= this.productStates.size()) {
      loadListener.onItemReady(this);
    }

  }

}
