/*
 * Fragment that feeds the action bar: on resume it registers a reminders receiver and, until
 * content has arrived, requests the /categories catalog. CategoriesLoadCallback then calls
 * onNavigationContentLoaded, which adds a NavigationSpinnerFragment as a child using the stored
 * extras and an optional web-view title. It also adds the navigation handler and reminders badge
 * fragments to the parent fragment manager, and the receiver calls back into refreshRemindersBadge
 * to update that badge.
 */
package com.lorsara.livegreetings.app;

import agi.app.actionbar.Navigation;
import agi.app.actionbar.NavigationSpinnerFragment;
import agi.app.reminders.ActionBarRemindersBadgeFragment;
import agi.app.reminders.BirthdayAlarm;
import agi.client.catalog.Product2;
import agi.client.catalog.fetch.CatalogRepository;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.List;

import roboguice.RoboGuice;

public class ActionBarFragment extends Fragment
{
    /**
     * Created on resume and cleared on pause, so a registered receiver exists only between
     * onResume and onPause.
     */
    private BroadcastReceiver receiver;
    private NavigationSpinnerFragment navigationSpinner;
    /**
     * Package-private so CategoriesLoadCallback can set it; once true, later resumes skip the
     * catalog request.
     */
    boolean contentLoaded; 

	/**
	 * Extras for the spinner; starts as an empty bundle so containsKey below has a bundle to check
	 * even if setExtras is never called.
	 */
	private Bundle extras = new Bundle();

	/**
	 * Optional spinner header, set from the extras or setWebViewTitle.
	 */
	private String webViewTitle = null;

    /**
     * @param extras
     * 
     * @return new action bar fragment presenting the given extras.
     */
    public static ActionBarFragment newInstance(Bundle extras)
    {
    	// The bundle becomes the fragment arguments only; the spinner reads the extras field,
    	// which is set separately through setExtras.
    	ActionBarFragment actionBarFragment = new ActionBarFragment();
        actionBarFragment.setArguments(extras);
        return actionBarFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Non-view members are injected here; view members wait for onViewCreated, when the view
        // hierarchy exists.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        RoboGuice.getInjector(getActivity()).injectViewMembers(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Listen for badge changes.
        if (receiver == null)
        {
            receiver = new ActionBarRemindersReceiver(this);
        }
        // Registered on every resume and unregistered in onPause, so badge broadcasts are handled
        // only while the fragment is resumed.
        getActivity().registerReceiver(receiver, BirthdayAlarm.createIntentFilter());
        
        // Load the categories if we haven't.
        if (!contentLoaded) 
        {
            // If a resume happens before the callback sets contentLoaded, another request is
            // issued.
            loadCategories();
        }
    }

    private void loadCategories() {
        
        // The result reaches the fragment only through CategoriesLoadCallback, which first checks
        // that the fragment is still attached.
        new CatalogRepository(getActivity()).getContent("/categories", new CategoriesLoadCallback(this));

    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Release reminders receiver.
        if (receiver != null)
        {
            // Clearing the field after unregistering keeps a second onPause from unregistering the
            // same receiver again.
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally skips the superclass call.
    }

    /**
     * Replaces the bundle used for the spinner's arguments and the title lookup; it only affects a
     * spinner created afterwards.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    final void onNavigationContentLoaded(List<Product2> items)
    {
        // The spinner is a child fragment, so it is found by tag in this fragment's own manager.
        FragmentManager fm = getChildFragmentManager();
        
        // Did we create the spinner already?
        navigationSpinner = (NavigationSpinnerFragment) fm.findFragmentByTag("NavigationSpinnerFragment");
        // Skipped when a spinner already exists or the activity is null or finishing; an existing
        // spinner keeps its items and header, so a second load does not change them.
        if (navigationSpinner == null && getActivity() != null && !getActivity().isFinishing()) {

            navigationSpinner = NavigationSpinnerFragment.newInstance(this.extras);
            navigationSpinner.setCatalogItems(items);
            // commitAllowingStateLoss lets the add proceed even after state has been saved, at the
            // cost of the add possibly not being restored.
            fm.beginTransaction().add(navigationSpinner, "NavigationSpinnerFragment").commitAllowingStateLoss();

            // A title in the extras overrides any set earlier: setWebViewTitle("A") followed by
            // extras holding "B" gives the header "B".
            if (extras.containsKey("agi.app.extras.extras.web_view_title")) {
                this.webViewTitle = extras.getString("agi.app.extras.extras.web_view_title");
            }

            // Null or an empty string means setHeaderText is not called.
            if (webViewTitle!=null && !"".equals(webViewTitle)) {
                navigationSpinner.setHeaderText(webViewTitle);            
            }
        }
    }

    /**
     * Adds a handler in charge of handling navigation events from the action bar.
     * 
     * @param extras
     *            extras to use.
     */
    public void addNavigationHandler(Bundle extras)
    {
        // Looks in the parent fragment manager, not the child one, and adds a handler only when
        // none is tagged there yet.
        NavigationHandlerFragment navHandler = (NavigationHandlerFragment) getFragmentManager().findFragmentByTag(
                NavigationHandlerFragment.FRAGMENT_TAG);
        if (navHandler == null)
        {
            navHandler = NavigationHandlerFragment.newInstance(extras);
            getFragmentManager().beginTransaction().add(navHandler, NavigationHandlerFragment.FRAGMENT_TAG).commit();
        }
    }

    /**
     * Gets current navigation item, so information can be saved by users.
     * 
     * @return active navigation item
     */
    public Navigation getNavigation()
    {
        // Null until onNavigationContentLoaded has created the spinner.
        return navigationSpinner != null ? navigationSpinner.getNavigation() : null;
    }

	/**
	 * Stores the title for a spinner created later and pushes it to an existing one; unlike
	 * onNavigationContentLoaded, an empty string is passed on as is.
	 */
	public void setWebViewTitle(String webViewTitle) {
		this.webViewTitle  = webViewTitle;
		if (navigationSpinner!=null){
			navigationSpinner.setHeaderText(webViewTitle);
		}
	}

	public void addRemindersBadge() {
	    
		// The tag must match the one refreshRemindersBadge looks up, or refreshes find nothing.
		ActionBarRemindersBadgeFragment navHandler = new ActionBarRemindersBadgeFragment();
		
		getFragmentManager().beginTransaction()
			    .add(navHandler, "ActionBarRemindersFragment")
			    .commit();

		// Enables the options menu on the badge fragment so its menu callbacks are invoked.
		navHandler.setHasOptionsMenu(true);
	}

    /**
     * Informs the reminders badge widget that it may be time to update.
     */
    final void refreshRemindersBadge()
    {
        // Called by ActionBarRemindersReceiver on each broadcast; does nothing when no badge has
        // been added.
        ActionBarRemindersBadgeFragment badge = (ActionBarRemindersBadgeFragment) getFragmentManager().findFragmentByTag(
                "ActionBarRemindersFragment");
        if (badge != null)
        {
            badge.refreshMenu();
        }
    }
    
}
