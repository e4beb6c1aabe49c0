/*
 * Bundles what a category view needs from its screen: the view group it draws into, the catalog it
 * loads from, an optional account and the view state. The group and catalog are fixed at
 * construction. The account may be null and can be replaced later; the view state stays null until
 * setViewState is called.
 */
package agi.app.categories.display;

import agi.account.AccountState;
import agi.client.catalog.fetch.CatalogSource;

import android.view.View;
import android.view.ViewGroup;

public class CategoryHost
{
	private final ViewGroup group;
	private final CatalogSource catalog;
	private AccountState account;
	private CategoryViewState viewState;

	public CategoryHost(ViewGroup group, CatalogSource catalog)
	{
		this(group, catalog, null);
	}

	public CategoryHost(ViewGroup group, CatalogSource catalog, AccountState account)
	{
		this.group = group;
		this.catalog = catalog;
		this.account = account;
	}

	public View getRootView()
	{
		// Gives views a way to reach controls outside the group, such as the view toggle.
		return group.getRootView();
	}

	public ViewGroup getGroup()
	{
		return group;
	}

	public AccountState getAccount()
	{
		return account;
	}

	public void setAccount(AccountState account)
	{
		this.account = account;
	}

	public CategoryViewState getViewState()
	{
		return viewState;
	}

	public void setViewState(CategoryViewState viewState)
	{
		this.viewState = viewState;
	}

	public CatalogSource getCatalog()
	{
		return catalog;
	}
}
