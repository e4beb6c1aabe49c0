package agi.app.widget.carousel;

import agi.client.catalog.Product3;

/**
 * A list entry that tracks its position.
 */
class PositionedItem {
	public final Product3 item;
	public final int position;

	public PositionedItem(Product3 item, int position) {
		this.item = item;
		this.position = position;
	}
}
