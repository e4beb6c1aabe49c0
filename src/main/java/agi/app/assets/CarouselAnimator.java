/*
 * Animates the second child of a carousel ViewGroup in and out by running a horizontal scale and a
 * FlipAnimation together in one AnimationSet. Both animations take their start or end values from
 * CarouselMetrics, which are read fresh from resources on each call. Entering runs from the metric
 * pose back to the normal pose in 500 ms. Leaving runs the reverse in 1000 ms and holds the final
 * pose.
 */
package agi.app.assets;

import agi.app.widget.carousel.FlipAnimation;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.google.inject.Inject;

public class CarouselAnimator {

  private final Context context;

  @Inject
  public CarouselAnimator(Context context) {
    this.context = context;
  }

  /**
   * The caller's listener is attached to the flip only; because the scale has the same 500 ms
   * duration, the flip's end callback also marks the end of the whole set.
   */
  public void animateIn(ViewGroup carousel, Animation.AnimationListener listener) {
    CarouselMetrics metrics = CarouselMetrics.create(context);

    // Scales width only, from metrics.xScale up to full size, while height stays at 1.0; the
    // four-argument constructor pivots at the view's top-left corner.
    ScaleAnimation scaleAnimation = new ScaleAnimation(metrics.xScale, 1.0f, 1.0f, 1.0f);
    scaleAnimation.setDuration(500);
    scaleAnimation.setFillEnabled(true);
    // The flip's start and end arguments are the mirror of those used in animateOut, so entering
    // undoes the pose that leaving produces.
    FlipAnimation flipAnimation = new FlipAnimation(metrics.degrees, 0, metrics.translate, 0);

    // Passing true makes both child animations share the set's interpolator.
    AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(flipAnimation);
    animationSet.addAnimation(scaleAnimation);

    flipAnimation.setDuration(500);
    flipAnimation.setFillBefore(true);
    flipAnimation.setFillAfter(true);
    flipAnimation.setAnimationListener(listener);
    // Requires the carousel to have at least two children, because index 1 is animated.
    carousel.getChildAt(1).startAnimation(animationSet);
  }

  public void animateOut(ViewGroup carousel, Animation.AnimationListener listener) {
    CarouselMetrics metrics = CarouselMetrics.create(context);

    // Reverse of animateIn: the width shrinks from full size to metrics.xScale over twice the
    // duration.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, metrics.xScale, 1.0f, 1.0f);
    scaleAnimation.setDuration(1000);
    FlipAnimation flipAnimation = new FlipAnimation(0, metrics.degrees, 0, metrics.translate);
    flipAnimation.setDuration(1000);

    AnimationSet animation = new AnimationSet(true);
    // Fill-after is set on the whole set, so the card keeps its shrunken, flipped pose once the
    // animation ends.
    animation.setFillAfter(true);
    animation.setAnimationListener(listener);
    animation.addAnimation(flipAnimation);
    animation.addAnimation(scaleAnimation);

    // A null carousel still builds the animation but starts nothing, so the listener is never
    // called.
    if(carousel != null){
    	carousel.getChildAt(1).startAnimation(animation);
    }
  }
}
