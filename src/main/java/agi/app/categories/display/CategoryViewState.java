/*
 * Display flags held by CategoryHost; CategoryListView reads showPacks to pick its row layout.
 */
package agi.app.categories.display;

public class CategoryViewState
{
	public boolean showPacks = false;
	public boolean showProducts = false;
}
