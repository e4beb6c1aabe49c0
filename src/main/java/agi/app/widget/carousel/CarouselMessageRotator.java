/*
 * Picks a random message image from a resource array, different from the one last chosen, and
 * shows it in an ImageView half a second later through a handler.
 */
package agi.app.widget.carousel;

import agi.app.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

public class CarouselMessageRotator {

  private Context context;
  int currentIndex;

  /**
   * Created along with the rotator, so the handler is tied to the looper of the thread that
   * constructs the rotator.
   */
  private final Handler handler = new CarouselMessageHandler(this);
  private TypedArray messages;

  ImageView imageView;

  public CarouselMessageRotator(ImageView imageView){
    if(imageView != null){
      this.context = imageView.getContext();
      this.imageView = imageView;
    }
    
      
  }
  
  public View getView(){
    return imageView;
  }

  public void showNextMessage(){
    int maxPossibilities = getMessages().length();
    Random rand = new Random(System.currentTimeMillis());

    int messageIndex = rand.nextInt(maxPossibilities);
    // currentIndex starts at 0, so the first call never picks the first message.
    while(messageIndex == currentIndex){
      // randomly pick a new index until
      // we get one that is not the same
      messageIndex = rand.nextInt(maxPossibilities);
    }
    this.currentIndex = messageIndex;
    handler.sendMessageDelayed(new Message(), 500);
  }
  
  public void show() {
    this.imageView.setVisibility(View.VISIBLE);
  }

  final TypedArray getMessages() {
    // The array is obtained once and reused.
    if(messages == null){
      messages = context.getResources().obtainTypedArray(R.array.carousel_messages);
    }
    return messages;
  }
}
