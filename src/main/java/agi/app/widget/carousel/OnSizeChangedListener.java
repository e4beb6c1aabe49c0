package agi.app.widget.carousel;

/**
 * Notified when the size of the gallery changes.
 */
public interface OnSizeChangedListener {
	/**
	 * CustomGallery calls this after recomputing its center and before super.onSizeChanged.
	 */
	void onSizeChanged(int w, int h, int oldw, int oldh);
}
