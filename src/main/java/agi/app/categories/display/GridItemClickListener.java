/*
 * Reports a tap in CategoryGridView's grid as a card click. The tap position is used as an index
 * into the owner's category list rather than into the adapter's products, and positions past the
 * end of that list are ignored.
 */
package agi.app.categories.display;

import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener
{
	final CategoryGridView owner;
	final CardEventListener listener;

	GridItemClickListener(CategoryGridView owner, CardEventListener listener)
	{
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		if (position < owner.categories.size())
		{
			Content category = owner.categories.get(position);
			// The tapped view is passed on cast to ViewGroup, so the grid's item views must be
			// view groups.
			listener.onCardClicked((ViewGroup) view, position, category);
		}
	}
}
