/*
 * Reads the carousel card's transform values from app resources into one plain holder that
 * CarouselAnimator uses for its scale and flip. Each call to create builds a new instance from the
 * current Resources, so the values follow the active configuration.
 */
package agi.app.assets;

import agi.app.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

class CarouselMetrics {

  public float xScale;
  public float degrees;
  public float translate;
  public float density;

  /**
   * The constructor is private, so this factory is the only way to get an instance, and each call
   * fills every field.
   */
  public static CarouselMetrics create(Context context) {
    Resources resources = context.getResources();
    CarouselMetrics carouselMetrics = new CarouselMetrics();

    carouselMetrics.density = resources.getDisplayMetrics().density;
    carouselMetrics.degrees = resources.getInteger(R.integer.carousel_card_degrees);
    // For example, a dimension that resolves to 20 pixels gives 20.5.
    carouselMetrics.translate = resources.getDimension(R.dimen.carousel_card_translate) + 0.5f;

    TypedValue value = new TypedValue();
    // The x-scale is read as a raw float through TypedValue instead of getDimension, so no density
    // or unit conversion is applied; passing true resolves references to other resources.
    resources.getValue(R.dimen.carousel_card_xscale, value, true);
    carouselMetrics.xScale = value.getFloat();

    return carouselMetrics;
  }

  private CarouselMetrics() { }
}
