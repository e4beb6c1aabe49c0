/*
 * Fragment-side card listener. When a card's position is reported, it animates the gallery's
 * selected view in, and CardAnimationListener opens the zoomed card once that animation ends.
 * Selection and click events are ignored.
 */
package agi.app.widget.carousel;

import agi.client.catalog.Content;
import agi.client.catalog.Product3;

import android.graphics.RectF;
import android.view.ViewGroup;
import android.view.animation.Animation;

class CardEventListener implements
		agi.app.categories.views.CardEventListener {
	final GalleryFragment fragment;

	CardEventListener(GalleryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCardSelected(Product3 product) {
	}

	@Override
	public void onCardPosition(Product3 product, RectF location) {
		Animation.AnimationListener listener = new CardAnimationListener(this, product);

		// Without a gallery or an animator nothing is animated, so the listener is never called
		// and no zoomed card opens.
		if (this.fragment.gallery != null && this.fragment.mCardAnimator != null) {
			ViewGroup selectedView = (ViewGroup) this.fragment.gallery
					.getSelectedView();
			this.fragment.mCardAnimator.animateIn(selectedView, listener);
		}
	}

	@Override
	public void onCardClicked(ViewGroup tile, int position, Content content) {
	}
}
