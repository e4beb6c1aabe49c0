/*
 * Waits for a card animation to finish, then asks the owning listener's fragment to open the
 * zoomed card for the stored product. Start and repeat events are ignored.
 */
package agi.app.widget.carousel;

import agi.client.catalog.Product3;

import android.view.animation.Animation;

class CardAnimationListener implements Animation.AnimationListener {
	final CardEventListener owner;
	final Product3 item;

	CardAnimationListener(CardEventListener owner, Product3 item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.owner.fragment.openZoomedCard(this.item);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
