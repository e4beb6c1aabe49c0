/*
 * Drives the action bar list navigation by switching between a catalog page and a More page that
 * share this fragment's fields. onResume reads the navigation state, pending index, header layout,
 * header lock and category name from the arguments, then calls showNavigation. The shown page
 * stores its adapter in adapter and reads pendingSelection, headerText and currentPage from here.
 * Catalog items must be set through setCatalogItems before the catalog page can show; otherwise it
 * falls back to More.
 */
package agi.app.actionbar;

import agi.app.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.inject.Inject;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import agi.analytics.AnalyticsReporter;
import agi.client.catalog.Product2;
import roboguice.RoboGuice;
import roboguice.event.EventManager;

public class NavigationSpinnerFragment extends Fragment {
  /**
   * Replaced by whichever page last showed, and null until then.
   */
  NavigationAdapter adapter;
  private Navigation currentNavigation = Navigation.Categories;
  /**
   * A spinner position counting the header row, or -1 for none; pages clear it after applying it.
   */
  int pendingSelection = -1; 
  String navigationDetail = "";
  /**
   * -1 means unset, and onResume then substitutes the default header layout.
   */
  int headerLayout = -1;
  boolean headerLocked = false;
  
  /**
   * A null or empty value makes the pages fall back to the current page's title.
   */
  String headerText = null;
  public void setHeaderText(String headerText) {
    this.headerText = headerText;
    // Before any page has built an adapter, the text is only stored and is applied when an adapter
    // is built.
    if (adapter != null) {
      adapter.setFilterText(headerText);
      adapter.notifyDataSetChanged();
    }
  }
  
  
  private List<Product2> catalogItems;
  
  /**
   * Set only by the first showNavigation call, so its title stays that of the first page shown.
   */
  NavigationPage currentPage = null;
  SpinnerListener listener = new FragmentSpinnerListener(this);
  private EnumMap<Navigation, NavigationPage> pages;
  
  /**
   * Injected in onCreate. Pages fire navigation events through it, so it cannot be used before
   * that.
   */
  @Inject protected EventManager mEventManager;

  @Inject AnalyticsReporter mReporter;
  
  public NavigationSpinnerFragment() {
    pages = new EnumMap<Navigation, NavigationPage>(Navigation.class);
    pages.put(Navigation.Categories, new CategoriesPage(this));
    pages.put(Navigation.More, new MorePage(this));
  }
  
  public Navigation getNavigation() {
	return currentNavigation;  
  }
  
  public static NavigationSpinnerFragment newInstance(Bundle args) {
	  NavigationSpinnerFragment fragment = new NavigationSpinnerFragment();
	  fragment.setArguments(args);
	  return fragment;
  }

  public List<Product2> getCatalogItems() {
	  return catalogItems;
  }
  
  public void setCatalogItems(List<Product2> items) {
	  catalogItems = items;
  }
  
  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    // inject dependencies
    RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
  }
  
  @Override
  public void onViewCreated(View root, Bundle savedState) {
    super.onViewCreated(root, savedState);

    // inject view dependencies
    RoboGuice.getInjector(getActivity()).injectViewMembers(this);
  }
  
  @Override
  public void onResume() {
    super.onResume();

    // get current navigation state specified in the fragment arguments.
    if (getArguments() != null) {
      if (getArguments().containsKey("extraNavigationState")) {
        currentNavigation = (Navigation) getArguments().getSerializable("extraNavigationState");
        // State, index and detail are removed after reading so they apply once per argument
        // bundle. Header layout and lock stay in the arguments and are reread on every resume.
        getArguments().remove("extraNavigationState");
      }
      if (getArguments().containsKey("extraNavigationIndex")) {
        pendingSelection = getArguments().getInt("extraNavigationIndex", -1); 
        getArguments().remove("extraNavigationIndex");
      }
      if(getArguments().containsKey("extraHeaderLayout"))
      {
        headerLayout = getArguments().getInt("extraHeaderLayout", -1);
      }
      if(getArguments().containsKey("extraLockHeader"))
      {
        headerLocked = getArguments().getBoolean("extraLockHeader");
      }
      if (getArguments().containsKey("extraNavigationDetail")) {
        navigationDetail = getArguments().getString("extraNavigationDetail");
        getArguments().remove("extraNavigationDetail");
      }
    }
    if(headerLayout == -1)
    {
      headerLayout = R.layout.actionbar_list_header;
    }

    // default navigation items.
    showNavigation(currentNavigation);
  }
  
  /**
   * Walks the EnumMap in declared order, showing the page for the given navigation and hiding the
   * other. Pages read this fragment's fields while building, so onResume calls this only after
   * parsing the arguments.
   */
  void showNavigation(Navigation navigation) {
    currentNavigation = navigation;

    for (Map.Entry<Navigation, NavigationPage> entry : pages.entrySet()) {
      if (entry.getKey().equals(navigation)) {
        if(currentPage == null)
          currentPage = entry.getValue();
        entry.getValue().show();
      } else {
        entry.getValue().hide();
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Navigation state is not saved.
  }
}
