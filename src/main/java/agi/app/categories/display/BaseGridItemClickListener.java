/*
 * Turns a tap on a CategoryBaseView grid cell into a card event. The tapped item is read back from
 * the adapter as a Product3. When it is present, it is reported with the screen bounds that the
 * owner computes for that cell's card view.
 */
package agi.app.categories.display;

import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Product3;

import android.view.View;
import android.widget.AdapterView;

/**
 * @see CategoryBaseView#bindGrid(CategoryHost, CardEventListener)
 */
class BaseGridItemClickListener implements AdapterView.OnItemClickListener
{
	final CategoryBaseView owner;
	final CardEventListener listener;

	BaseGridItemClickListener(CategoryBaseView owner, CardEventListener listener)
	{
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		Product3 product = (Product3)adapterView.getItemAtPosition(position);

		// Null items are skipped. cardBounds can itself return null when the cell has no card
		// child, and that null is passed on as is.
		if (product != null)
			listener.onCardPosition(product, owner.cardBounds(view));
	}
}
