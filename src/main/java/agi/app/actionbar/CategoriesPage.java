/*
 * Shows the product catalog as the action bar's list navigation, one of the two pages the fragment
 * switches between. show builds a fresh CatalogAdapter from the fragment's catalog items and
 * header settings and wires a CategoriesNavigationListener. It then selects the pending or named
 * category and clears the pending selection. Without catalog items it hands over to the More page
 * instead.
 */
package agi.app.actionbar;

import agi.app.R;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class CategoriesPage implements NavigationPage {

  final NavigationSpinnerFragment fragment;
  private boolean shown;
  String title;

  public CategoriesPage(NavigationSpinnerFragment fragment) {
    this.fragment = fragment;
    shown = false;
    title = "";
  }

  @Override
  public void hide() {
    shown = false;
  }

  @Override
  public void show() {
    // The shown flag stops repeated show calls from rebuilding the adapter; only hide resets it.
    if (!shown) {
      shown = true;

      if (null == fragment.getCatalogItems()) {
        // No catalog items yet; fall back to the More page.
        fragment.showNavigation(Navigation.More);
      } else {
        showCatalogList();
      }
    }
  }
  
  @Override
  public String getTitle(){
	 return title;
  }
  
  private void showCatalogList() {
    // setup the spinner/navigation list items for the action bar.
    ActionBar actionBar = ((AppCompatActivity) fragment.getActivity()).getSupportActionBar();
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

    ActionBar.OnNavigationListener nl = new CategoriesNavigationListener(this);
    
    fragment.adapter = new CatalogAdapter(fragment.getActivity(), fragment.headerLayout, R.layout.actionbar_list_item, fragment.getCatalogItems());
    fragment.adapter.setListener(fragment.listener);
    // Reads pendingSelection as it stands before the category lookup below, and
    // setSelectedPosition ignores -1.
    if(fragment.headerLocked)
      fragment.adapter.setSelectedPosition(fragment.pendingSelection);
    // A null or empty header text falls back to the current page's title.
    if(fragment.headerText != null && !"".equals(fragment.headerText))
    	fragment.adapter.setFilterText(fragment.headerText);
    else
    	fragment.adapter.setFilterText(fragment.currentPage.getTitle());
    actionBar.setListNavigationCallbacks(fragment.adapter, nl);
    
    // without a pending selection, select the category named by the navigation detail.
    if (-1 == fragment.pendingSelection) {
      // findCategoryIndex already returns a spinner position, which includes the header offset.
      fragment.pendingSelection = findCategoryIndex(fragment.navigationDetail);
    }

    if (-1 < fragment.pendingSelection) {
      actionBar.setSelectedNavigationItem(fragment.pendingSelection);
    }
    
    fragment.adapter.notifyDataSetChanged();
    
    // Resetting to -1 makes the pending selection apply once; the next show after a hide looks the
    // category up again.
    fragment.pendingSelection = -1;
  }

  /**
   * Compares each product's description with the name and returns its index plus one for the
   * header row, so a match at index 2 gives position 3; returns -1 when nothing matches.
   */
  private int findCategoryIndex(String categoryName) {
    for (int i = 0; i < fragment.getCatalogItems().size(); i++) {
      if (fragment.getCatalogItems().get(i).getDescription().equals(categoryName)) {
        return i + 1;
      }
    }

    return -1;
  }
}
