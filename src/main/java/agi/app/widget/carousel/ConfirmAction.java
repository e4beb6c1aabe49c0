/*
 * Task that rebuilds the presenter's gallery for a category using the card listener given to it,
 * rather than the presenter's item click listener that ApplySelectionAction uses.
 */
package agi.app.widget.carousel;

import agi.app.categories.display.CategoryHost;
import agi.app.categories.views.CardEventListener;

class ConfirmAction implements Task {
	final CarouselPresenter host;
	final CategoryHost category;
	final CardEventListener cardView;

	ConfirmAction(CarouselPresenter host, CategoryHost category,
			CardEventListener cardView) {
		this.host = host;
		this.category = category;
		this.cardView = cardView;
	}

	@Override
	public void execute() {
		host.setupGallery(category, cardView);
	}
}
