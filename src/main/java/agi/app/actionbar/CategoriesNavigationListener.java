/*
 * Handles a spinner pick on the catalog page by mapping the position to a product, firing a
 * CatalogNavigationEvent and taking the page title from the adapter's displayed text.
 */
package agi.app.actionbar;

import android.support.v7.app.ActionBar;

import agi.client.catalog.Product2;

class CategoriesNavigationListener implements ActionBar.OnNavigationListener {
  final CategoriesPage page;
  CategoriesNavigationListener(CategoriesPage p)
  {
    page = p;
  }
  @Override
  public boolean onNavigationItemSelected(int position, long id) {
    // Position 0 is the header row and item positions are shifted by one, so position 3 maps to
    // catalog index 2.
    if (position > 0) {
      Product2 navigationItem = page.fragment.getCatalogItems().get(position - 1);
      page.fragment.mEventManager.fire(new CatalogNavigationEvent(navigationItem, position));
      
      if(!"".equals(page.fragment.adapter.getSelectedText())){
    	page.title = page.fragment.adapter.getSelectedText();
      }      
    }
    return false;
  }
}
