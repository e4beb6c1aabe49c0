/*
 * Handles the view-toggle button while CategoryListView is shown. A tap stores the product-grid
 * view type as the preference, then passes the owner's cached host and this listener to the
 * owner's apiClient attach. It mirrors BaseToggleClickListener with the opposite view type.
 */
package agi.app.categories.display;

import agi.app.categories.ProductsViewPreference;
import agi.app.categories.views.CardEventListener;
import agi.app.categories.views.ViewType;

import android.view.View;

/**
 * @see CategoryListView#bindViewToggle(CardEventListener)
 */
class CategoryListToggleListener implements View.OnClickListener
{
	final CategoryListView owner;
	final CardEventListener listener;

	CategoryListToggleListener(CategoryListView owner, CardEventListener listener)
	{
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onClick(View v)
	{
		ProductsViewPreference prefs = new ProductsViewPreference(owner.context);
		prefs.setViewType(ViewType.PRODUCT_GRID);
		owner.apiClient.attach(owner.host, listener);
	}
}
