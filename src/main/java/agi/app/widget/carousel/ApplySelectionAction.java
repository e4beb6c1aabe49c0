/*
 * Task that rebuilds the presenter's gallery for a category, passing the presenter's own item
 * click listener as the card listener.
 */
package agi.app.widget.carousel;

import agi.app.categories.display.CategoryHost;

class ApplySelectionAction implements Task {
	final CarouselPresenter host;
	final CategoryHost category;

	ApplySelectionAction(CarouselPresenter host, CategoryHost category) {
		this.host = host;
		this.category = category;
	}

	@Override
	public void execute() {
		host.setupGallery(category, host.itemClickListener);
	}
}
