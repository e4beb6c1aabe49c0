/*
 * Headless fragment that asks ServiceHelper for the entry point each time it resumes and reports
 * the answer to its host activity. attachFragment adds it under a fixed tag. onAttach requires the
 * activity to implement EntryPointDelegate and the application to be an ApiEnvironment. From
 * onResume to onPause an EntryPointReceiver is registered on the activity; that receiver calls the
 * delegate, after which detachFragment removes the fragment. The registered flag and the receiver
 * field keep registration and unregistration paired, so neither happens twice.
 */
package agi.app.apiclient;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class EntryPointRequestFragment extends Fragment {

    EntryPointDelegate delegate;
    private ApiEnvironment application;
    private EntryPointReceiver receiver;
    private boolean registered = false;

    public static void attachFragment(FragmentActivity activity) {
	// Reuses a fragment already present under the tag instead of always creating one.
	EntryPointRequestFragment fragment = (EntryPointRequestFragment) activity.getSupportFragmentManager()
		    .findFragmentByTag("EntryPointRequestFragment");
	
	if (fragment == null) {
	    fragment = new EntryPointRequestFragment();
	}
	// Skips a finishing activity and an already added fragment, so repeated calls do not add
	// duplicates; commitAllowingStateLoss lets the add go through even after the activity saved
	// its state.
	if (!activity.isFinishing() && !fragment.isAdded()) {
	    activity.getSupportFragmentManager().beginTransaction()
		    .add(fragment, "EntryPointRequestFragment").commitAllowingStateLoss();
	}
    }
    
    static void detachFragment(FragmentActivity activity) {
	if (activity != null) {
	    EntryPointRequestFragment fragment = (EntryPointRequestFragment) activity
		    .getSupportFragmentManager()
		    .findFragmentByTag("EntryPointRequestFragment");
	    // Nothing happens when the activity is null or finishing, or when no fragment is found
	    // under the tag.
	    if (fragment != null && !activity.isFinishing()) {
		activity.getSupportFragmentManager().beginTransaction()
			.remove(fragment).commitAllowingStateLoss();
	    }
	}
    }

    

    @Override
    public void onAttach(Activity activity) {
	// The application must be an ApiEnvironment; otherwise this cast throws ClassCastException.
	application = (ApiEnvironment)activity.getApplication();
	try {
	    // A host that does not implement EntryPointDelegate fails at attach time with
	    // IllegalArgumentException.
	    this.delegate = (EntryPointDelegate) activity;
	} catch (ClassCastException cce) {
	    throw new IllegalArgumentException(String.format(
		    "Activity %s must implement EntryPointRequestFragment.Delegate",
		    activity.getClass().getName()));
	}
	super.onAttach(activity);
    }

    @Override
    public void onResume() {
	super.onResume();
	// The receiver is registered before the fetch starts, so it exists before any completion
	// broadcast for this request.
	registerEntryReceiver();
	ServiceHelper helper = ServiceHelper.getInstance(getActivity());
	// The fetch runs on every resume, so returning to the activity repeats the request while the
	// fragment stays attached.
	helper.fetchEntryPoint(application.getApiKey());
    }

    @Override
    public void onPause() {
	super.onPause();
	unregisterEntryReceiver();
    }

    /**
     * Saves no state into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
	super.onDestroyView();
	this.delegate = null;
	// onPause has usually unregistered already; the flag check then makes this call do nothing.
	unregisterEntryReceiver();
	receiver = null;
    }

    private void unregisterEntryReceiver() {
	if (registered && receiver != null) {
	    getActivity().unregisterReceiver(receiver);
	    registered = false;
	    receiver = null;
	}
    }

    private void registerEntryReceiver() {
	// A new receiver is created only when none is registered, matching the reset done on
	// unregister.
	if (!registered && receiver == null) {
	    receiver = new EntryPointReceiver(this);
	    getActivity().registerReceiver(receiver, new IntentFilter(
		    "agi.content.actions.GET_ENTRY_POINT_COMPLETED"));
	    registered = true;
	}
    }

}
