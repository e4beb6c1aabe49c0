/*
 * Caches a card's child views, looked up once when CarouselAdapter inflates the card, and is
 * stored as that card view's tag.
 */
package agi.app.widget.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class CardViewHolder {
	final CarouselAdapter adapter;
	ImageView coverImage, lockIcon, bubbleIcon;
	ImageView pageThree;
	ViewSwitcher switcher;
	View innerView;

	CardViewHolder(CarouselAdapter adapter) {
		this.adapter = adapter;
	}
}
