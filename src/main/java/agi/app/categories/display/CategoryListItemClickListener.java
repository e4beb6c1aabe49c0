/*
 * Reports a tap on a CategoryListView row as a card event for the tapped Product3, skipping rows
 * whose item is null. Unlike the grid's listener, it passes an empty RectF in place of measured
 * screen bounds.
 */
package agi.app.categories.display;

import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Product3;

import android.graphics.RectF;
import android.view.View;
import android.widget.AdapterView;

/**
 * @see CategoryListView#attach(CategoryHost, CardEventListener)
 */
class CategoryListItemClickListener implements AdapterView.OnItemClickListener
{
	final CategoryListView owner;
	final CardEventListener listener;

	CategoryListItemClickListener(CategoryListView owner, CardEventListener listener)
	{
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		Product3 product = (Product3)adapterView.getItemAtPosition(position);

		if (product != null)
			listener.onCardPosition(product, new RectF());
	}
}
