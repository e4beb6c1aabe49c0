/*
 * Previews one side of a card, chosen by an intent extra and front by default, and returns a
 * result code for edit, send or next. readExtras requires extras and accepts either a nonzero card
 * or draft id or a non-empty card URL.
 */
package agi.app.preview;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.R;
import agi.app.product.RenderableCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class CardPreviewActivity extends PreviewActivity {

  /**
   * The exit button may be absent from the layout, so its listener is attached only when injection
   * found it.
   */
  @Nullable @InjectView(tag="preview_exit_btn") View mExitButton;
  @Inject private AnalyticsReporter mReporter;
  private RenderableCard.Side side = RenderableCard.Side.FrontOfCard;

  @Override
  protected void initViews () {
    super.initViews();
    setContentView(R.layout.preview);
    if(this.getIntent().hasExtra("agi.app.extras.card_side")) {
      side = (RenderableCard.Side) getIntent().getSerializableExtra("agi.app.extras.card_side");
    }

    // Inflate the card layout.
    ViewGroup dock = (ViewGroup) findViewById(R.id.preview_dock);
    LayoutInflater inf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

    inflateCard(inf, dock);

    // extract the controls being used
    if(mExitButton != null) {
      mExitButton.setOnClickListener(new PreviewActivityClickListener(this));
    }
  }

  // OnClick event listeners for buttons
  public void onClickEdit(View v) {
    finishWithResult(RESULT_CANCELED, null);
  }

  public void onClickSend(View v) {
    mReporter.sendEvent(Event.Category.Navigational, Event.Action.Send);
    finishWithResult(RESULT_OK, null);
  }

  public void onClickNext(View v) {
    // The next-side code is one above RESULT_FIRST_USER, and the intent carries the side that was
    // shown so the caller can tell which one it was.
    final int RESULT_CARD_SIDE = RESULT_FIRST_USER + 1;
    Intent data = new Intent();
    data.putExtra("agi.app.extras.card_side", side);
    finishWithResult(RESULT_CARD_SIDE, data);
  }

  protected void inflateCard(LayoutInflater inf, ViewGroup dock) {
    if(side.equals(RenderableCard.Side.FrontOfCard)){
      inf.inflate(R.layout.card_preview_front, dock);
    } else {
      inf.inflate(R.layout.card_preview, dock);
    }
  }

  @Override
  protected Bundle readExtras() throws Exception {
    Bundle extras = super.readExtras();

    if (extras == null){
      throw new Exception("Bundle is NULL.");
    }

    // Read the CardID or Draft ID
    long id = readId(extras);
    // A zero id means neither key supplied one, so the preview must fall back to cardUrl, which
    // must be non-empty.
    if (id == 0L) {
      if ("".equals(cardUrl) || cardUrl == null){
        throw new Exception("Draft ID is not valid.");
      }
    } else {
      cardId = id;
    }

    return extras;
  }

  private long readId(Bundle extras) {
    long id = 0L;
    // The id key wins, and the draft id is read only when the id is absent or zero. For example,
    // id 0 with draft_id 42 yields 42, and with neither key the result is 0.
    if (extras.containsKey("agi.app.extras.id")){
      id = extras.getLong("agi.app.extras.id", 0L);
    }

    if (id == 0L && extras.containsKey("agi.app.extras.draft_id")){
      id = extras.getLong("agi.app.extras.draft_id");
    }
    return id;
  }

  @Override
  protected void finishWithResult(int resultCode, Intent data) {
    super.finishWithResult(resultCode, data);
    // The close event is sent after the base class finishes, for every result code.
    mReporter.sendEvent(Event.Category.CardPreview, Event.Action.Close);
  }
}
