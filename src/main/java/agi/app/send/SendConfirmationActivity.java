/*
 * Shows the screen that follows a sent card: it asks for the draft if the intent did not carry
 * one, reports the send to analytics, shows the order number and renders the card's first page as
 * a cover. Each button leaves by building an intent, usually from the draft decorator, starting it
 * and finishing this activity through the activity delegate. Going home also drops the saved
 * homepage extras and broadcasts a finish to the app's other activities. A rating prompt may open
 * when the page is set up.
 */
package agi.app.send;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftLoader;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.c.analytics.CardSendEventBuilder;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.cardbuilder.RenderListener;
import agi.app.content.DraftDecorator;
import agi.app.dialog.MessageDialogFragment;
import agi.app.helpers.UrlBuilder;
import agi.app.rating.RatingDialog;
import agi.app.session.UploadNotifier;
import app.util.Logger2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class SendConfirmationActivity extends BaseRendererActivity {

  /**
   * Nullable because the layout may lack a view tagged card_cover; bindDraftDecorator renders
   * nothing when it is absent.
   */
  @Nullable
  @InjectView(tag = "card_cover")
  public RelativeLayout mCardCover;

  @Inject
  UrlBuilder mUrlBuilder;

  @Inject
  private ActivityDelegate mActivityDelegate;

  @Inject
  private AnalyticsReporter mReporter;

  private RatingDialog ratingHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupPage();
  }

  @Override
  protected void onStart() {
    super.onStart();
    mReporter.sendScreen(Screen.SendConfirmation);
  }

  public void setupPage() {
    setContentView(R.layout.send_confirmation);
    ratingHelper =
      new RatingDialog(this,
                       getResources().getInteger(R.integer.sends_before_rating),
                       getResources().getInteger(R.integer.sends_before_rating_reminder));
    if (ratingHelper.shouldPromptRating()) {
      showDialog(10009);
    }

    // The decorator is first rebuilt from the intent; only when that intent carries no draft is
    // loadDraft called.
    draftDecorator = new DraftDecorator(getIntent());
    if (draftDecorator.getDraft() == null) {
      loadDraft();
    }
  }

  @Override
  protected void setDraft(Draft draft) {
    super.setDraft(draft);

    DraftDecorator decorator = new DraftDecorator(getIntent(), draft);
    // Clears the success flag on the application's primary upload notifier; the send options
    // screen checks that flag before starting an upload.
    UploadNotifier uploadNotifier = ((UploadNotifier) ((ContentSource) getApplication()).getPrimary());
    uploadNotifier.clearSucceeded();

    // An absent order id stays "", and showOrderHeader then leaves the header text as it is.
    String orderId = "";
    if (getIntent().hasExtra("agi.app.extras.order_id")) {
      orderId = getIntent().getStringExtra("agi.app.extras.order_id");
    }

    showOrderHeader(orderId);

    CardSendEventBuilder eventBuilder = new CardSendEventBuilder(getApplicationContext());
    final BigDecimal price = decorator.getPrice();

    // Price and screen name are set only when a price exists; order id and card id are always set,
    // the card id as the text of the product id.
    if (price != null) {
      eventBuilder
        .setPrice(price.toString())
        .setScreenName(Screen.SendConfirmation.toString());
    }
    eventBuilder
      .setOrderId(orderId)
      .setCardId(String.valueOf(decorator.getProductId()));
    mReporter.sendEvent(eventBuilder.build());
  }


  @Override
  protected void relaunch() {
    Logger2.error("Draft load failed.");
  }

  @Override
  protected void bindDraftDecorator(DraftDecorator decorator) {
    // Renders page 1 at the cover's layout size, e.g. a 300 by 400 layout gives the rect (0, 0,
    // 300, 400), with scaling to fit turned off.
    if (mCardCover != null) {
      int targetWidth = mCardCover.getLayoutParams().width;
      int targetHeight = mCardCover.getLayoutParams().height;
      RectF targetPageSize = new RectF(0f, 0f, targetWidth, targetHeight);
      RenderListener cardCoverCallback = new SendConfirmationNoopCallback(this);
      RelativeLayoutRenderer renderer = new CardCoverRenderer(getApplicationContext(), mCardCover,
                                                              cardCoverCallback);
      renderer.setScaleToFit(false);
      draftDecorator.getProduct().renderPage(1, renderer, targetPageSize);
    }
  }

  /**
   * Only id 10009, the rating prompt, builds a dialog, and touches outside it do not cancel it;
   * any other id returns null.
   */
  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog = null;
    switch (id) {
      case 10009:
        dialog = ratingHelper.createDialog();
        break;
    }
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
    }
    return dialog;
  }

  /**
   * Back is consumed and passes a null view, so startAndFinish skips its back-home check; other
   * keys get the default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result;
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Go to the same place as the "SEND AGAIN" button.
        goToSendOptions(null);
        result = true;
        break;
      default:
        result = super.onKeyDown(keyCode, event);
        break;
    }
    return result;
  }

  public void onClickSendAgain(View view) {
    goToSendOptions(view);
  }

  /**
   * CLEAR_TOP brings an existing send options activity forward instead of stacking a new one, and
   * this screen finishes afterwards.
   */
  private void goToSendOptions(View view) {
    Intent intent = draftDecorator.intentFor(AgiAppIntent.Action.VIEW_SEND_OPTIONS);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    processIntent(intent);
    startAndFinish(intent, view);
  }

  public void onClickPersonalizeAnother(View view) {
    Intent intent = draftDecorator.intentFor(AgiAppIntent.Action.EDIT_CARD);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Make sure we return to the same page we left the editor from
    intent.putExtra("agi.app.extras.page_index", getIntent().getIntExtra("agi.app.extras.page_index", 1));

    processIntent(intent);
    startAndFinish(intent, view);
  }

  /**
   * The send has been completed. Go back to the first page of the app.
   */
  public void onClickBackHome(View view) {
    Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_HOME));
    intent.putExtra(getString(R.string.startedFromConfirmation), true);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    // Drops the four saved homepage states, so home has no saved preview, scroll, category or
    // product state to restore.
    removePersistedExtra("agi.app.extras.homepage_preview_state");
    removePersistedExtra("agi.app.extras.homepage_scroll_state");
    removePersistedExtra("agi.app.extras.homepage_categories_state");
    removePersistedExtra("agi.app.extras.homepage_products_state");

    discardDraftId();
    broadcastFinish();
    startAndFinish(intent, view);
  }

  /**
   * View the Store Locator web site.
   */
  public void onClickStoreLocator(View view) {
    mActivityDelegate.startActivity(
      this,
      mUrlBuilder.buildPageIntent(UrlBuilder.WebViewPage.STORE_LOCATOR));
  }

  /**
   * View the Feedback form web site.
   */
  public void onClickFeedback(View view) {
    Intent feedbackIntent = mUrlBuilder.buildPageIntent(UrlBuilder.WebViewPage.FEEDBACK);
    mActivityDelegate.startActivity(this, feedbackIntent);
  }

  /**
   * Send broadcast that finishes all active activities.
   */
  protected void broadcastFinish() {
    Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.BROADCAST_FINISH));
    intent.setType("text/plain");
    sendBroadcast(intent);
  }

  /**
   * Processes the intent, strips the homepage preview state when the view is the back-home button,
   * then starts the intent and finishes this activity.
   */
  protected void startAndFinish(Intent intent, View view) {
    processIntent(intent);
    if (view != null && view.getId() == R.id.send_back_home) {
      removeExtraFromIntent("agi.app.extras.homepage_preview_state", intent);
    }
    mActivityDelegate.startActivity(this, intent);
    mActivityDelegate.finish(this);
  }

  protected void showOrderHeader(final String orderId) {
    TextView headerView = (TextView) findViewById(R.id.confirmation_header);
    if (!"".equals(orderId)) {
      headerView.setText(String.format(getResources().getString(R.string.send_confirm_order), orderId));
    }
  }

  private void discardDraftId() {
    // Only when the intent carries a draft id: shows the message dialog if it is not already there
    // and creates a loader whose callback deletes the draft and dismisses that dialog.
    if (getIntent().hasExtra("agi.content.extras.DRAFT_ID")) { //clear the last known draft
      MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
      new DraftLoader(new SendConfirmationDraftCallback(this));
    }
  }

}
