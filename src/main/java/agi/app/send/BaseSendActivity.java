/*
 * Reads the thumbnail path, draft id, product id and detail text from the launching intent's
 * extras in onCreate. addSendExtras writes the same values back onto an outgoing intent, together
 * with the draft data from a DraftDecorator, so the next send screen starts with the same state.
 * The Back key is routed to finishSending, which subclasses can override.
 */
package agi.app.send;

import agi.app.R;
import agi.app.cardbuilder.BasePersistenceActivity;
import agi.app.content.DraftDecorator;
import app.util.Logger2;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Provides common functionality for all sending activities.
 * 
 * <p>
 * Including:
 * 
 * <ul>
 * <li>maintaining thumbnails
 * <li>preparing card for sending
 * <li>processing Send intents
 * <li>storing font typeface
 * </ul>
 */
@Deprecated
public class BaseSendActivity extends BasePersistenceActivity
{
  protected Typeface titleTypeface;
  protected String thumbnailPath;
  /**
   * -1 marks an unset density or draft id; onCreate sets the density from the display metrics.
   */
  protected int screenDensity = -1;
  protected long draftId = -1;
  protected String detailText;
  
  private DraftDecorator draftDecorator;
  /**
   * Stays -1 unless the launching intent carries a product id; it is only forwarded by
   * addSendExtras.
   */
  private long productId = -1;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    screenDensity = getResources().getDisplayMetrics().densityDpi;
    // Built from the launching intent; later it copies its draft data onto outgoing intents.
    draftDecorator = new DraftDecorator(getIntent());

    // Each extra is read only if present, so a missing one leaves its field at the default (null
    // or -1), and that default is what gets forwarded.
    if (getIntent().hasExtra("agi.app.extras.thumb"))
    {
      thumbnailPath = getIntent().getExtras().getString("agi.app.extras.thumb");
    }

    if (getIntent().hasExtra("agi.app.extras.draft_id"))
    {
      draftId = getIntent().getExtras().getLong("agi.app.extras.draft_id");
    }

    if (getIntent().hasExtra("agi.app.extras.product_id"))
    {
      productId = getIntent().getExtras().getLong("agi.app.extras.product_id");
    }

    if (getIntent().hasExtra("agi.app.extras.detail"))
    {
      detailText = getIntent().getExtras().getString("agi.app.extras.detail");
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back is consumed and never passed to super. Every other key goes to the superclass.
    boolean result = true;
    switch (keyCode)
    {
      case KeyEvent.KEYCODE_BACK:
        finishSending();
        break;
      default:
        result = super.onKeyDown(keyCode, event);
        break;
    }
    return result;
  }

  /**
   * Gets the default Draft ID associated with this activity.
   * 
   * @return The current draft ID, or -1, if no draft ID is available.
   */
  public long getDraftId()
  {
    return draftId;
  }

  public Intent addSendExtras(Intent intent)
  {
    // The key for this flag comes from a string resource, not a literal.
    intent.putExtra(getString(R.string.startedFromConfirmation), true);
    intent.putExtra("agi.app.extras.draft_id", draftId);
    intent.putExtra("agi.app.extras.thumb", thumbnailPath);
    intent.putExtra("agi.app.extras.product_id", productId);
    intent.putExtra("agi.app.extras.detail", detailText);
    Logger2.debug("BaseSendActvity", "Action: " + intent.getAction());
    Logger2.debug("BaseSendActvity", "Thumb: " + thumbnailPath);
    Logger2.debug("BaseSendActvity", "Draft Id: " + draftId);
    Logger2.debug("BaseSendActvity", "Detail: " + detailText);

    // The decorator fills the draft data first, then the inherited processIntent gets a final pass
    // at the intent.
    draftDecorator.fillIntent(intent);
    processIntent(intent);

    return intent;
  }

  protected Intent createSendIntent(String action)
  {
    Intent intent = new Intent(action);
    return addSendExtras(intent);
  }

  protected void finishSending()
  {
    // Subclass hook; by default the Back key just closes the activity.
    finish();
  }
}
