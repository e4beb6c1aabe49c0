/*
 * Store-locator screen built on the agi base activity: it adds an action bar fragment, gives it a
 * title, and swaps the options menu depending on whether a store has been picked. storeSelected
 * and selectedStore are set in onStoreSelected and read when the menu is rebuilt and when the map
 * item is chosen. Up navigation and Back clear the flag and call invalidateOptionsMenu so the
 * settings menu comes back. The list and search fragments it creates are this package's
 * subclasses.
 */
package com.lorsara.livegreetings.storelocator;

import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.actionbar.Navigation;
import agi.app.storelocator.Store;
import app.util.Logger2;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.ActionBarFragment;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

@SuppressWarnings("rawtypes")
public class StoreLocatorActivity extends
        agi.app.storelocator.StoreLocatorActivity {

	@Inject
    protected ActionBarHelper mActionBarHelper;
	private ActionBarFragment actionBarFragment;
	
	/**
	 * True once a non-null store has been chosen, which selects the details menu over the settings
	 * menu; cleared on create, Up and Back.
	 */
	protected boolean storeSelected;
	/**
	 * Last non-null store passed to onStoreSelected; it is kept after the flag is cleared and is
	 * read by the show_map item.
	 */
	protected Store selectedStore;

	@Inject
	ActivityDelegate mActivityDelegate;
	
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setUpActionBar();
        
        // Reset after super.onCreate, so each new activity starts with the settings menu.
        storeSelected = false;
	}

	private void setUpActionBar() {

		// Create UI Fragments for ActionBar

		// Create empty action bar and add it to the activity
		actionBarFragment = ActionBarFragment.newInstance(new Bundle());
		// The fragment is added without a container, so it takes no view slot; commit is
		// asynchronous while the helper calls below use the instance directly.
		getSupportFragmentManager().beginTransaction()
				.add(actionBarFragment, "ActionBarFragment").commit();
		
		mActionBarHelper.initFragment(actionBarFragment, createNavigationBundle());
		mActionBarHelper.applyDefault(getAppActionBar());
		mActionBarHelper.setFragmentTitle(actionBarFragment, getString(R.string.title_stores));

	}

	/*
	 * Creates a new Bundle that indicates which Navigation this current activity
	 * should be highlighted as parent of. This will allow an activity that
	 * doesn't display actual navigation elements, to still be associated with an
	 * activity that does
	 */
	private Bundle createNavigationBundle() {
		Bundle navigation = new Bundle();
		navigation.putSerializable("extraNavigationState",
				Navigation.More);
		return navigation;
	}

	@Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        // Cleared first because this runs again on each invalidateOptionsMenu call, and inflating
        // into the old menu would add duplicate items.
        if (menu != null) {
            menu.clear();
        }

        if (storeSelected) {
        	 inflater.inflate(R.menu.store_details_menu, menu);
        } else {
        	inflater.inflate(R.menu.settings_menu, menu);
        }

        return super.onPrepareOptionsMenu(menu);
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        FragmentManager fragmentManager = getSupportFragmentManager();

        switch(item.getItemId()) {
            case R.id.show_map:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectedStore.getMapUrl()));
                mActivityDelegate.startActivity(this, intent);
                break;

            case R.id.settings_overflow_menu_item:
                intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS));
                mActivityDelegate.startActivity(this, intent);
                break;

            // Pops a fragment back stack entry if there is one; only with an empty stack does it
            // navigate up to the parent activity.
            case android.R.id.home:
                // app icon in action bar clicked; go up
            	 if (fragmentManager.getBackStackEntryCount() > 0) {
                     Logger2.debug(this.getClass().getSimpleName(), "Popping from Fragment Back Stack instead of Navigating Up From Same Task.");
                     fragmentManager.popBackStack();
                 }
                 else {
                     NavUtils.navigateUpFromSameTask(this);
                 }
            	 
            	 // Runs after either branch, so the settings menu returns even when only a
            	 // fragment was popped.
            	 storeSelected = false;
            	 invalidateOptionsMenu();
                
                break;

            default:
                // Unhandled ids go to the base class, whose result is returned; handled ones
                // report true.
                retVal = super.onOptionsItemSelected(item);
        }

        return retVal;
    }
	
	@Override
    public void onBackPressed() {
        // The flag is cleared after super, so it drops to false even when Back only pops a
        // fragment.
        super.onBackPressed();
        storeSelected = false;
        invalidateOptionsMenu();
    }
	
	@Override
    public agi.app.storelocator.StoreLocatorSearchFragment createSearchFragment(boolean searchButtonVisible) {
        return StoreLocatorSearchFragment.newInstance(searchButtonVisible);
    }
	
	@Override
    public agi.app.storelocator.StoreLocatorListFragment createListFragment(
            String postalCode, boolean searchButtonVisible) {
        return StoreLocatorListFragment.newInstance(postalCode, searchButtonVisible);
    }
	
	@Override
    public void onStoreSelected(Store store) {
        // A null store leaves the flag and the saved store as they were, but is still forwarded to
        // the base class.
        if (store != null) {
        	storeSelected = true;
            invalidateOptionsMenu();
            selectedStore = store;
        }
        super.onStoreSelected(store);
    }
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reapplies the stores title after each configuration change that the activity handles
		// itself.
		mActionBarHelper.setFragmentTitle(actionBarFragment, getString(R.string.title_stores));
	}
	
}
