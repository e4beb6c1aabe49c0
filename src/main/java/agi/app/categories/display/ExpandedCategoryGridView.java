/*
 * A CategoryBaseView that uses the expandable category grid layout and grid id instead of the
 * default product grid. attach runs the base attach first, because the grid view is only looked up
 * there, and then calls setExpanded(true) on it.
 */
package agi.app.categories.display;

import agi.app.R;
import agi.app.apiclient.ContentTemplate;
import agi.app.categories.views.CardEventListener;
import agi.app.purchase.ProductState;
import agi.app.widget.ExpandableHeightGridView;

import android.content.Context;

import java.util.List;

public class ExpandedCategoryGridView extends CategoryBaseView
{
	public ExpandedCategoryGridView(Context context, ContentTemplate apiClient,
									   List<ProductState> products, String tag)
	{
		super(context, apiClient, products, tag);
	}

	@Override
	protected int layoutId()
	{
		return R.layout.categories_gridview;
	}

	@Override
	protected int gridViewId()
	{
		return R.id.category_gridview;
	}

	@Override
	public void attach(CategoryHost host, CardEventListener listener)
	{
		super.attach(host, listener);
		((ExpandableHeightGridView) gridView).setExpanded(true);
	}
}
