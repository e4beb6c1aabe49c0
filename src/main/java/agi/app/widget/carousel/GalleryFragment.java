/*
 * Hosts the spotlight carousel and opens card previews. Each resume loads the catalog once, then
 * the account. bindAccount creates the carousel presenter and loads its data for a new customer,
 * or just refreshes it for the same one. onStop detaches it so the next refresh can restore the
 * selected position. Opening a card starts a preview activity for result, and an OK result with
 * data starts the card editor; deep links open a card directly and skip the closing card animation
 * once.
 */
package agi.app.widget.carousel;

import agi.account.AccountState;
import agi.account.OwnedProductsLoader;
import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIBaseApplication;
import agi.app.AGIFragment;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.apiclient.ContentTemplate;
import agi.app.assets.CarouselAnimator;
import agi.app.assets.DeepLinkCatalogBuilder;
import agi.app.categories.display.CategoryHost;
import agi.app.categories.loading.CatalogLoader;
import agi.app.dialog.MessageDialogFragment;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogSource;
import app.util.Logger2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.List;

public class GalleryFragment extends AGIFragment {

  private ViewGroup rootView;
  
  /**
   * The last customer bound; compared by reference in bindAccount.
   */
  private AccountState account;
  CategoryHost categoryPage;
  /**
   * Presents the spotlight carousel.
   */
  private ContentTemplate carouselPresenter;

  /**
   * Filled from the default display in onAttach; launchPreview passes half its width and height as
   * the preview's start point.
   */
  private DisplayMetrics displayMetrics;
  CustomGallery gallery;

  @Inject
  ActivityDelegate mActivityDelegate;

  @Inject
  CarouselAnimator mCardAnimator;
  @Inject
  CatalogLoader mPageBuilderLoader;

  @Inject
  Provider<CatalogSource> mCatalogProvider;
  @Inject
  Provider<OwnedProductsLoader> mCustomerLoaderProvider;
  @Inject
  AnalyticsReporter mReporter;
  /**
   * The loaded catalog categories.
   */
  List<CatalogGroup> categories;

  // for when we handle deep link, we'd like
  // to bypass the scale up/scale down animation.
  private boolean skipCardAnimation = false;

  /**
   * Stays null when the activity does not implement Refreshable.
   */
  Refreshable loadListener;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    this.rootView = (ViewGroup) inflater.inflate(R.layout.gallery, container, false);
    this.gallery = (CustomGallery) this.rootView.findViewById(R.id.featured_card_carousel);

    return this.rootView;
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    this.displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);

    // check whether the host provides the load callback
    try {
      // A failed cast is only logged, so the fragment still attaches to any activity.
      this.loadListener = (Refreshable) activity;
    } catch (ClassCastException e) {
      Logger2.warn(String.format("%s doesn't implement GalleryFragment.onLoadListener",
          activity.getClass().getName()));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // set up the carousel based on the catalog
    loadCatalog();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    mReporter.sendScreen(Event.Screen.CardCarousel);
  }

  @Override
  public void onStop() {
    super.onStop();

    if (this.carouselPresenter != null) {
      // detach saves the selected position and installs a placeholder adapter. refresh uses the
      // saved position later.
      this.carouselPresenter.detach();
    }

  }

  /**
   * Load all category information and List data.
   */
  private void loadCatalog() {
    // Categories are requested only while none are held; otherwise only the account is reloaded.
    if (this.categories == null) {
      CatalogLoadCallback callback =
          new CatalogLoadCallback(this);
      this.mCatalogProvider.get().loadCatalog(callback);
    } else {
      // we have already loaded categories,
      // so we just need to load account information
      // and then proceed with the rest of the setup
      loadAccount();
    }
  }

  final void loadAccount() {
    // Skipped when the fragment is not attached to an activity.
    if (getActivity() != null) {
      this.mCustomerLoaderProvider.get().load(
          new AccountDataCallback(this));
    }
  }

  void bindAccount(final AccountState customer) {

    // the carousel is only rebuilt for a new customer;
    // for the same customer it is just refreshed
    boolean isNewCustomer = ((this.account == null) || (this.account != customer));

    this.account = customer;
    if (!isNewCustomer) {
      if (this.categoryPage != null) {
        this.carouselPresenter.refresh(this.categoryPage);
      }
      return;
    }

    this.categoryPage = new CategoryHost(this.rootView, mCatalogProvider.get(), customer);

    // create the card listener so we can control card events
    CardEventListener cardListener =
        new CardEventListener(this);

    // if there is no carousel presenter yet, create it and load the carousel
    // data
    if (this.carouselPresenter == null) {
      // The presenter is created once per fragment; later new customers only refresh it with their
      // new host.
      this.carouselPresenter =
          CarouselPresenter.create(getActivity(), this.categories);
      // The message dialog is shown only when the application reports it is configured.
      if (getActivity() != null
          && ((AGIBaseApplication) getActivity().getApplicationContext()).isConfigured()) {
        MessageDialogFragment.showIfAbsent(getActivity().getSupportFragmentManager());
      }
      // ApiResultCallback receives the loaded template together with the card listener.
      this.carouselPresenter.loadTemplate(new ApiResultCallback(this, cardListener));
    } else {
      // call a further refresh
      this.carouselPresenter.refresh(this.categoryPage);
    }

  }

  private void openNormalCard(final Product3 item) {
    // A zoom of 0 means no zoom extra is added to the intent.
    launchPreview(item, 0f /* normalZoom */);
  }

  final void openZoomedCard(final Product3 item) {
    Resources r = getResources();
    launchPreview(item, r.getDimension(R.dimen.carousel_card_display_zoom));
  }

  private void launchPreview(final Product3 item, final float zoomFactor) {
    String detail = item.getId();

    Intent previewIntent =
        new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_DISPLAY));

    // tell the preview whether to show info about this product's
    // parent group explicitly
    if (!item.isFree() || !TextUtils.isEmpty(item.getPackName())) {
      String groupName = item.getPackName();
      previewIntent.putExtra("agi.app.extras.preview_activity_show_parent_info_optional", groupName);
    }
    // Example: a 1080x1920 display gives x 540 and y 960.
    previewIntent.putExtra("agi.app.extras.preview_activity_x_optional",
        this.displayMetrics.widthPixels / 2);
    previewIntent.putExtra("agi.app.extras.preview_activity_y_optional",
        this.displayMetrics.heightPixels / 2);
    previewIntent.putExtra("agi.app.extras.detail", detail);
    previewIntent.putExtra("agi.app.extras.product_id", item.getId());
    previewIntent.putExtra("agi.util.PurchaseManager.extra_purchase_sku", item.getAppstoreSku());
    if (zoomFactor != 0f) {
      previewIntent.putExtra("agi.app.extras.preview_activity_zoom_optional", zoomFactor);
    }
    // Request code 13 is the one onActivityResult handles.
    this.mActivityDelegate.startActivityForResult(this, previewIntent, 13);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode,
      final Intent data) {
    // The preview activity is finished by the same request code before the result is handled.
    getActivity().finishActivity(requestCode);
    switch (requestCode) {
    case 13:
      // The skip flag is cleared after one use, so only the result of a deep-linked preview misses
      // the animation; otherwise the selected card animates out.
      if (this.skipCardAnimation) {
        this.skipCardAnimation = false;
      } else if ((this.mCardAnimator != null) && (this.gallery != null)) {
        ViewGroup item = (ViewGroup) this.gallery.getSelectedView();
        this.mCardAnimator.animateOut(item, null);
      }
      getActivity();
      if ((resultCode == Activity.RESULT_OK) && (data != null)) {
        Intent intent =
            new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD));
        String detail = data.getStringExtra("agi.app.extras.detail");
        intent.putExtra("agi.app.extras.detail", detail);
        // The preview returns the id as a string; it is forwarded to the editor as a long.
        long product_id =
            Long.parseLong(data.getStringExtra("agi.app.extras.product_id"));
        intent.putExtra("agi.app.extras.product_id", product_id);
        mActivityDelegate.startActivity(getActivity(), intent);
      }
      break;
    default:
      // Other request codes go to the base fragment.
      super.onActivityResult(requestCode, resultCode, data);
      break;
    }
  }

  final void handleIncomingIntent() {
    DeepLinkCatalogBuilder builder =
        new DeepLinkCatalogBuilder(getActivity().getApplicationContext(), getActivity()
            .getIntent());
    // Only a valid deep link that names content opens a card.
    if (builder.isValid() && builder.hasContentId()) {

      // get the details of item
      // build the card
      Product2 catItem = builder.buildItem();
      // The preview gets a card built from just the linked item's id and title.
      Product3 card = new Product3();
      card.setId(catItem.getId());
      card.setTitle(catItem.getTitle());
      // Set before the launch so the matching result skips animateOut.
      this.skipCardAnimation = true;
      openNormalCard(card);
    }
  }

}
