/*
 * A confirmation screen shown before a printed card is mailed. The draft comes from the intent or
 * is loaded. Once setDraft runs, the card cover is rendered into the card_cover layout, catalog
 * content for the product is requested and pending images start uploading. Next stays disabled and
 * faded until the confirmation checkbox is ticked. A result for request code 17 opens the envelope
 * view if the account has a session.
 */
package agi.app.send;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.apiclient.content.Account;
import agi.apiclient.content.Draft;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.content.DraftDecorator;
import agi.app.helpers.ImageHelper;
import agi.client.catalog.fetch.CatalogRepository;
import app.util.Logger2;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class MailYourCardActivity extends BaseRendererActivity
{
  /**
   * Injected by tag and marked nullable, but initViews dereferences the confirm text and checkbox
   * directly, so the layout must contain them; only the cover and Next button are null-checked.
   */
  @Nullable @InjectView(tag="send_print_message") protected TextView mSendPrintMessage;
  @Nullable @InjectView(tag="mail_your_card_text_confirm") protected TextView mConfirmedTextView;
  @Nullable @InjectView(tag="mail_your_card_checkbox") protected CheckBox mConfirmedCheckBox;
  @Nullable @InjectView(tag="card_cover") private RelativeLayout mCardCover;
  @Nullable @InjectView(tag="mail_your_card_next_button") private View mNextButton;

  @Inject private AnalyticsReporter mReporter;
  @Inject private ActivityDelegate mActivityDelegate;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.send_print_confirm_view);
    initViews();
    
    // If the intent carries no draft, loadDraft from the base class is used instead, and the
    // binding is left to setDraft.
    draftDecorator = new DraftDecorator(getIntent());
    if (draftDecorator.getDraft() == null)
    {
      loadDraft();
    }
  }

  @Override
  protected void setDraft(Draft draft)
  {
    super.setDraft(draft);
    draftDecorator.setDraft(draft);
    bindDraftDecorator(draftDecorator);
    
    // Catalog content is requested by the product id text; the callback receives this activity.
    new CatalogRepository(getApplicationContext()).loadContent(draftDecorator.getProductIdText(), 
        new MailYourCardCatalogCallback(this));
    // Runs after binding and the catalog request, so subclass preprocessing sees a bound draft.
    prepareDraftForSending();
  }
  

  /**
   * Uploads draft image attachments that are pending. May be overridden
   * by subclasses to add their own pre-processing requirements.
   */
  protected void prepareDraftForSending()
  {
    draftDecorator.uploadPendingImages(getApplicationContext());
  }
  

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean result = false;
    switch (keyCode)
    {
      case KeyEvent.KEYCODE_BACK:
        // The delegate gets Back first, and super runs only if the delegate does not handle it.
        result = mActivityDelegate.onKeyDown(this, keyCode, event) || super.onKeyDown(keyCode, event);
        break;
      default:
        result = super.onKeyDown(keyCode, event);
        break;
    }
    return result;
  }

  @Override
  protected void relaunch()
  {
    // A failed draft load is only logged, and the screen stays open.
    Logger2.error("Draft load failed.");
  }

  protected void initViews()
  {
    mConfirmedTextView.setOnClickListener(createConfirmClickListener());
    mConfirmedCheckBox.setOnClickListener(createConfirmClickListener());
    // The cover is looked up again by id, replacing the injected value.
    mCardCover = (RelativeLayout) findViewById(R.id.card_cover);
    // Sets the Next button's starting state to match the checkbox.
    updateNextButton();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    mReporter.sendScreen(Screen.SendInfo);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Any activity started with this request code is closed before the result is handled.
    finishActivity(requestCode);
    if (resultCode == RESULT_OK)
    {
      handleRequestResult(requestCode);
    }
  }

  private void handleRequestResult(int requestCode)
  {
    switch (requestCode)
    {
      // Request code 17 opens the envelope only when the account has a session; otherwise nothing
      // happens.
      case 17:
        if (Account.hasSession(this))
        {
          openEnvelope();
        }
        break;
      default:
        break;
    }
  }

  protected void openEnvelope()
  {
    Intent intent = draftDecorator.intentFor(Action.VIEW_ENVELOPE);
    processIntent(intent);
    startActivity(intent);
  }

  final void updateNextButton()
  {
    if (mNextButton != null)
    {
      // When checked, Next is enabled at full opacity with a listener. When unchecked, it is
      // disabled, drawn at 0.45 alpha and its listener removed, so taps do nothing.
      if (mConfirmedCheckBox.isChecked())
      {
        mNextButton.setEnabled(true);
        ImageHelper.applyAlpha(1f, mNextButton);
        mNextButton.setOnClickListener(createNextClickListener());
      }
      else
      {
        mNextButton.setEnabled(false);
        ImageHelper.applyAlpha(0.45f, mNextButton);
        mNextButton.setOnClickListener(null);
      }
    }
  }

  private View.OnClickListener createNextClickListener()
  {
    return new MailYourCardClickListener(this);
  }

  private View.OnClickListener createConfirmClickListener()
  {
    return new ConfirmedCheckBoxListener(this);
  }
  
  
  @Override
  protected void bindDraftDecorator(DraftDecorator draftDecorator)
  {
    // Render card cover.
    if (mCardCover != null)
    {
      // The target size comes from the cover's layout params, not its measured size.
      RectF destPageSize = new RectF(0, 0, 
          mCardCover.getLayoutParams().width, 
          mCardCover.getLayoutParams().height);
      MailYourCardNoopCallback callback = new MailYourCardNoopCallback(this);
      RelativeLayoutRenderer renderer = new CardCoverRenderer(getBaseContext(), mCardCover, callback);
      renderer.setScaleToFit(false);
      // Page index 1 of the product is rendered, read from the field rather than the parameter,
      // without scaling to fit.
      this.draftDecorator.getProduct().renderPage(1, renderer, destPageSize);
    }
  }
  
  
  /**
   * For example, with priceString "Price: %s" and value 4.99, the US currency format gives "$4.99"
   * and the result is "Price: $4.99 USD". Zero or a negative value gives "Price: free".
   */
  String formatPrice(String priceString, BigDecimal value)
  {
    String result;
    if (value.compareTo(BigDecimal.ZERO) > 0)
    {
      NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
      String valueString = formatter.format(value);
      result = String.format(priceString, valueString + " USD");
    }
    else
    {
      result = String.format(priceString, "free");
    }
    return result;
  }
}
