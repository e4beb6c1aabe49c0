/*
 * Card display screen built on PreviewActivity. It loads the preview layout, docks the card
 * display layout and wires the exit and personalize buttons. It also dismisses the loading dialog
 * once the card loads and disables both buttons when finishing.
 */
package agi.app.preview;

import agi.analytics.Event;
import agi.app.R;
import agi.app.product.RenderableCard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class CardDisplayActivity extends PreviewActivity {

  protected View personalizeButton;
  private View exitButton = null;

  @Override
  protected void initViews () {
    super.initViews();

    // Inflate the UI
    setContentView(R.layout.preview);
    exitButton = findViewById(R.id.preview_exit_btn);
    exitButton.setOnClickListener(new CardDisplayClickListener(this));

    // Inflate the card layout.
    ViewGroup dock = (ViewGroup) findViewById(R.id.preview_dock);
    LayoutInflater inf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    // inflateCard runs after setContentView so that its findViewById call can reach the docked
    // layout.
    inflateCard(inf, dock);
  }

  protected void inflateCard(LayoutInflater inf, ViewGroup dock) {
    inf.inflate(R.layout.card_display, dock);

    // extract the controls being used
    personalizeButton = findViewById(R.id.card_display_personalize);
    personalizeButton.setOnClickListener(new CardDisplayReloadListener(this));
  }


  @Override
  public void onCardLoaded(RenderableCard output, Map<String, Bitmap> imageData, AudioPlayer audioPlayer) {
    super.onCardLoaded(output, imageData, audioPlayer);
    // The dialog is dismissed only after the base class has handled the loaded card.
    dismissLoadingDialog();
  }

  @Override
  protected void onPreviewReady() {
    if(personalizeButton != null) {
      // The null check lets this run before inflateCard has set the button.
      personalizeButton.setClickable(true);
    }
  }

  @Override
  protected void finishWithResult(int resultCode, Intent data) {
    super.finishWithResult(resultCode, data);
    // Disabling both buttons after finishing blocks further clicks while the activity closes.
    exitButton.setClickable(false);
    personalizeButton.setClickable(false);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    if( keyCode == KeyEvent.KEYCODE_BACK ) {
      // Only the back key is reported as a close, with the product id; every key still goes to the
      // base handler.
      mReporter.sendEvent(Event.Category.CardPreview, Event.Action.Close, productId);
    }

    return super.onKeyDown(keyCode, event);
  }
}
