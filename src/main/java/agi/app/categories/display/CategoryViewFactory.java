/*
 * Builds a category display for a named view type and a category list.
 */
package agi.app.categories.display;

import agi.client.catalog.Product2;

import java.util.List;

public interface CategoryViewFactory
{
	CategoryView createView(String viewType, List<Product2> categories);
}
