/*
 * Shows the rotator's current message when a delayed message arrives; the index is read at
 * delivery time, not when the message was sent.
 */
package agi.app.widget.carousel;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class CarouselMessageHandler extends Handler {

  final CarouselMessageRotator owner;

  CarouselMessageHandler(final CarouselMessageRotator owner) {
    this.owner = owner;
  }

  @Override
  public void handleMessage(final Message msg) {
    Drawable message = owner.getMessages().getDrawable(owner.currentIndex);
    owner.imageView.setImageDrawable(message);
  }
}
