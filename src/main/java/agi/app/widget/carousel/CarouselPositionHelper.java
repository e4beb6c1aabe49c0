package agi.app.widget.carousel;

import android.widget.Adapter;

public class CarouselPositionHelper {
	/**
	 * Rounds the middle of the adapter down to a multiple of modulus. For example, count 25 and
	 * modulus 5 give 12, then 10. A null adapter or a modulus of 0 or less gives 0.
	 */
	public static int getCenterPosition(final Adapter adapter, final int modulus) {
		// get the center location of the set
		int count = adapter != null ? adapter.getCount() : 0;
		int center = count/2;
		// round the center down to a multiple of modulus
		return modulus > 0 ? center - (center % modulus) : 0;
	}
}
