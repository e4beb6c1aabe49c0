/*
 * Handles the view-toggle button shown by CategoryBaseView. A tap stores the product-list view
 * type as the preference, then passes the owner's cached host and this listener to the owner's
 * apiClient attach.
 */
package agi.app.categories.display;

import agi.app.categories.ProductsViewPreference;
import agi.app.categories.views.CardEventListener;
import agi.app.categories.views.ViewType;

import android.view.View;

/**
 * @see CategoryBaseView#bindViewToggle(CardEventListener)
 */
class BaseToggleClickListener implements View.OnClickListener
{
	final CategoryBaseView owner;
	final CardEventListener listener;

	BaseToggleClickListener(CategoryBaseView owner, CardEventListener listener)
	{
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onClick(View view)
	{
		// The preference is written first, so it is already stored when attach runs.
		new ProductsViewPreference(owner.context).setViewType(ViewType.PRODUCT_LIST);
		owner.apiClient.attach(owner.host, listener);
	}
}
