/*
 * Chooses the category display by type name, using the injected context. "grid", in any letter
 * case, gives CategoryGridView; every other value, null included, gives CategoryCellsView. A
 * subclass can replace either display through the two protected builders.
 */
package agi.app.categories.display;

import agi.client.catalog.Product2;

import android.content.Context;

import com.google.inject.Inject;

import java.util.List;

public class DefaultCategoryViewFactory implements CategoryViewFactory
{
	private final Context context;

	@Inject
	public DefaultCategoryViewFactory(Context context)
	{
		this.context = context;
	}

	@Override
	public CategoryView createView(String viewType, List<Product2> categories)
	{
		return "grid".equalsIgnoreCase(viewType) ? createGridView(context, categories) : createCellView(context, categories);
	}

	protected CategoryView createGridView(Context context, List<Product2> categories)
	{
		return new CategoryGridView(context, categories);
	}

	protected CategoryView createCellView(Context context, List<Product2> categories)
	{
		return new CategoryCellsView(context, categories);
	}
}
