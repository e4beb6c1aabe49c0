/*
 * Fragment that reacts to RoboGuice events from the action bar and turns them into activity starts
 * through TransitionActivityDelegate. A category pick opens the category screen unless it matches
 * the current cartridge location; a more-menu option opens a web page or a local screen, or hands
 * off to moreHandler when it needs a session and none exists. A sign-in or registration started
 * from here returns through onActivityResult, which replays the stored pending option. The resumed
 * flag gates category and badge events, not more-option events.
 */
package com.lorsara.livegreetings.app;

import agi.analytics.AnalyticsReporter;
import agi.apiclient.content.Account;
import agi.app.AGIActivity;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.account.AccountView;
import agi.app.actionbar.CatalogNavigationEvent;
import agi.app.actionbar.MoreOptionNavigationEvent;
import agi.app.helpers.UrlBuilder;
import agi.app.helpers.UrlBuilder.WebViewPage;
import agi.app.more.AccountRequiredListener;
import agi.app.more.MoreOption;
import agi.app.reminders.BadgeUpdateEvent;
import agi.client.catalog.Product2;
import app.util.NetworkUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.google.inject.Inject;

import roboguice.RoboGuice;
import roboguice.event.EventManager;
import roboguice.event.Observes;

/**
 * Navigation handler.
 * 
 */
public class NavigationHandlerFragment extends Fragment implements AccountView
{
    /**
     * Tag that ActionBarFragment.addNavigationHandler searches for before adding a new instance.
     */
    protected static final String FRAGMENT_TAG = "NavigationHandlerFragment";

    /**
     * Argument key for the initial cartridge location, read by getCartridgeLocation and then
     * removed from the arguments.
     */
    private static final String EXTRA_DEFAULT_CARTRIDGE_LOCATION = "NavigationHandlerFragment.EXTRA_DEFAULT_CARTRIDGE_LOCATION";

    /**
     * Declared with the concrete class, so Guice injects TransitionActivityDelegate here whatever
     * ActivityDelegate is bound to.
     */
    @Inject
    TransitionActivityDelegate mActivityDelegate;
    @Inject
    EventManager mEventManager;
    @Inject
    private AnalyticsReporter mReporter;
    @Inject
    UrlBuilder mUrlBuilder;
    /** Current cartridge location. */
    private String cartridgeLocation;
    /** True while the fragment is resumed. */
    private boolean resumed = false;
    /** Current pending option. */
    private MoreOptionNavigationEvent pendingOption = null;
    /**
     * Can be replaced by subclasses; by default it shows the account options dialog when an option
     * needs a session.
     */
    @SuppressWarnings("javadoc")
    protected AccountRequiredListener moreHandler = new MoreOptionDialogHandler(this);

    /**
     * Creates new fragment.
     * 
     * @param extras
     *            extras to use.
     * 
     * @return new fragment.
     */
    public static NavigationHandlerFragment newInstance(Bundle extras)
    {
        NavigationHandlerFragment fragment = new NavigationHandlerFragment();
        // The extras become the arguments, where getCartridgeLocation looks for the default
        // location.
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before the observer methods can run, since they use the
        // injected fields.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);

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
        // resumed mirrors onResume and onPause so category and badge events that arrive while
        // paused are dropped.
        resumed = true;
    }

    /**
     * Sets current cartridge location.
     * 
     * @param cartridgeLocation
     *            cartridge location to set up.
     */
    public void setCartridgeLocation(String cartridgeLocation)
    {
        // A value set here wins over the argument default, because getCartridgeLocation reads the
        // arguments only while this field is null.
        this.cartridgeLocation = cartridgeLocation;
    }

    /**
     * Gets current cartridge location. Falls back to the default location passed in the arguments, which is removed
     * from them once read.
     * 
     * @return current cartridge location.
     */
    private String getCartridgeLocation()
    {
        if (cartridgeLocation == null)
        {
            // Load cartridge location up once.
            Bundle extras = getArguments();
            // An empty string in the arguments is neither stored nor removed, so the field stays
            // null and the arguments are checked again on the next call.
            if (extras != null && extras.containsKey(EXTRA_DEFAULT_CARTRIDGE_LOCATION))
            {
                String nextLocation = extras.getString(EXTRA_DEFAULT_CARTRIDGE_LOCATION);
                if (!TextUtils.isEmpty(nextLocation))
                {
                    // Set the next location, but clear it out so it isn't reused.
                    cartridgeLocation = nextLocation;
                    extras.remove(EXTRA_DEFAULT_CARTRIDGE_LOCATION);
                }
            }
        }
        // Null when neither the setter nor a non-empty argument has supplied a location.
        return cartridgeLocation;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        resumed = false;
    }

    /**
     * Invoked by RoboGuice for each CatalogNavigationEvent fired on the event manager.
     */
    private void handleCategoryClicked(@Observes CatalogNavigationEvent event)
    {
        Product2 item = event.getItem();

        // Events without an item, or arriving while paused, are ignored.
        if (item == null || !resumed)
        {
            return;
        }

        // The description serves as the location key: picking the category already shown does
        // nothing, and with a null location every pick launches.
        if (!item.getDescription().equals(getCartridgeLocation()))
        {
            // The category is reported to analytics, by its description, before the screen opens.
            mReporter.trackCategory(item.getDescription());
            Intent intent = new Intent(AgiAppIntent.buildActionName(Action.VIEW_CATEGORY));
            intent.putExtra("agi.content.extras.CARTRIDGE_LOCATION", item.getDescription());
            intent.putExtra("extraNavigationIndex", event.getPosition());
            // SINGLE_TOP makes an existing category activity at the top of the stack receive the
            // new intent instead of a copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mActivityDelegate.startActivity(getActivity(), intent);
        }
    }

    private void handleMoreClick(@Observes MoreOptionNavigationEvent event)
    {
        MoreOption option = event.getOption();
        // Stored before the session check so onActivityResult can replay it after sign-in or
        // registration; it stays set afterwards, so any later successful sign-in or registration
        // from this fragment replays the most recent option.
        pendingOption = event;

        // This handler does not check resumed.
        if (option.isRequiresAuth() && !Account.hasSession(getActivity()))
        {
            moreHandler.onAccountRequired(option);
        }
        else
        {
            switch (option.getLinkType())
            {
                case WEB:
                    // With no network the page is not opened and the hosting activity, which must
                    // be an AGIActivity for the cast, shows a toast.
                    if (NetworkUtil.isNetworkAvailable(getActivity()))
                    {
                        WebViewPage page;
                        // The action, upper-cased with the root locale, must name a WebViewPage
                        // constant, otherwise valueOf throws IllegalArgumentException.
                        page = WebViewPage.valueOf(option.getAction().toUpperCase(java.util.Locale.ROOT));
                        Intent intent = mUrlBuilder.buildPageIntent(page);
                        // The option title goes under the same extra key that ActionBarFragment
                        // reads for the spinner header.
                        intent.putExtra("agi.app.extras.extras.web_view_title", option.getTitle());
                        mActivityDelegate.startActivity(getActivity(), intent);
                    }
                    else
                    {
                        ((AGIActivity) getActivity()).showNoNetworkToast();
                    }
                    break;

                case LOCAL:
                    // The upper-cased action must name an AgiAppIntent.Action constant, otherwise
                    // valueOf throws.
                    Intent intent2 = new Intent(AgiAppIntent.buildActionName(Action.valueOf(option.getAction()
                            .toUpperCase())));
                    intent2.putExtra("title", option.getTitle());
                    mActivityDelegate.startActivity(getActivity(), intent2);
                    break;

                default:
                    // Any link type other than WEB or LOCAL ends in a runtime exception.
                    throw new RuntimeException("Type not supported.");
            }
        }

    }

    /**
     * Each BadgeUpdateEvent observed while resumed opens the reminders screen.
     */
    private void handleBadgeClick(@Observes BadgeUpdateEvent event)
    {
        // Don't do this if the fragment isn't active.
        if (!resumed)
        {
            return;
        }

        Intent reminders = new Intent(AgiAppIntent.buildActionName(Action.VIEW_REMINDERS));
        // REORDER_TO_FRONT brings an existing reminders activity forward instead of starting a new
        // one.
        reminders.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mActivityDelegate.startActivity(getActivity(), reminders);
    }

    @Override
    public void showSignIn()
    {
        Intent signinIntent = new Intent(AgiAppIntent.buildActionName(Action.VIEW_SIGNIN));
        // Request code 0 marks sign-in; onActivityResult checks it to replay the pending option.
        mActivityDelegate.startActivityForResult(this, signinIntent, 0);
    }

    @Override
    public void showRegister()
    {
        Intent registerIntent = new Intent(AgiAppIntent.buildActionName(Action.VIEW_REGISTER));
        // Request code 1 marks registration, handled in onActivityResult like sign-in.
        mActivityDelegate.startActivityForResult(this, registerIntent, 1);
    }

    @Override
    public Context getContext()
    {
        // The context is the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // After a successful sign-in or registration the pending option, if still held, is replayed,
        // and with a session it now opens.
        if (resultCode == Activity.RESULT_OK && (requestCode == 0 || requestCode == 1))
        {
            if (pendingOption != null)
            {
                handleMoreClick(pendingOption);
            }
        }
        else
        {
            // Other results, including cancelled or failed sign-in and registration, go to the
            // base Fragment handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
