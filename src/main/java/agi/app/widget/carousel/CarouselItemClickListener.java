/*
 * Turns a click on a carousel item into a card-position event for the card listener.
 */
package agi.app.widget.carousel;

import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Product3;

import android.graphics.RectF;
import android.view.View;
import android.widget.AdapterView;

class CarouselItemClickListener implements AdapterView.OnItemClickListener {
	final CarouselPresenter host;
	final CardEventListener listener;

	CarouselItemClickListener(CarouselPresenter host,
			CardEventListener listener) {
		this.host = host;
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Clicks are ignored while scrolling is disabled. Otherwise the gallery's current
		// selection is saved on the presenter before the event is sent.
		if (this.host.gallery.isScrollEnabled()) {
			this.host.selectedPosition = this.host.gallery
					.getSelectedItemPosition();
			Product3 product = (Product3) parent.getItemAtPosition(position);

			// An empty rectangle is passed, so the listener receives no real on-screen location.
			this.listener.onCardPosition(product, new RectF());
		}
	}
}
