/*
 * Shows the More options as the action bar's list navigation. The first show after construction or
 * after hide builds a MoreOptionAdapter over the lazily loaded options and applies the fragment's
 * header lock and text. It also wires a MoreNavigationListener, selects any pending position and
 * then clears it. Unlike the catalog page, it does no lookup by name.
 */
package agi.app.actionbar;

import agi.app.R;
import agi.app.more.MoreOption;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class MorePage implements NavigationPage {

  final NavigationSpinnerFragment fragment;

  /**
   * Null until getMoreOptions first loads it. The same list then backs both the adapter and the
   * navigation listener, so their positions line up.
   */
  private List<MoreOption> moreOptions;

  private boolean shown;

  String title;

  public MorePage(NavigationSpinnerFragment fragment) {
    this.fragment = fragment;
    moreOptions = null;
    shown = false;
    title = "";
  }

  @Override
  public String getTitle(){
 	 return title;
   }
  
  @Override
  public void hide() {
    shown = false;
  }

  @Override
  public void show() {
    if (!shown) {
      shown = true;

      // setup the spinner/navigation list items for the action bar.
      ActionBar actionBar = ((AppCompatActivity) fragment.getActivity()).getSupportActionBar();
      actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

      ActionBar.OnNavigationListener nl = new MoreNavigationListener(this);
      
      fragment.adapter = new MoreOptionAdapter(fragment.getActivity(), fragment.headerLayout, R.layout.actionbar_list_item_with_image, getMoreOptions());
      if(fragment.headerLocked)
        fragment.adapter.setSelectedPosition(fragment.pendingSelection);
      // Uses fragment.headerText when it is non-empty, and otherwise the title of the fragment's
      // current page.
      if(fragment.headerText != null && !"".equals(fragment.headerText))
      	fragment.adapter.setFilterText(fragment.headerText);
      else
      	fragment.adapter.setFilterText(fragment.currentPage.getTitle());
      fragment.adapter.setListener(fragment.listener);
      actionBar.setListNavigationCallbacks(fragment.adapter, nl);
      // pendingSelection is already a spinner position, where 0 is the header row.
      if (fragment.pendingSelection >= 0)
        actionBar.setSelectedNavigationItem(fragment.pendingSelection);
      
      fragment.adapter.notifyDataSetChanged();
      
      // Cleared so a pending selection taken from the arguments is applied only once.
      fragment.pendingSelection = -1;
    }
  }

  /**
   * Loads the options from the activity on the first call and returns the cached list after that.
   */
  final List<MoreOption> getMoreOptions() {
    if (null == moreOptions) {
      moreOptions = MoreOption.loadOptions(fragment.getActivity());
    }
    return moreOptions;
  }
}
