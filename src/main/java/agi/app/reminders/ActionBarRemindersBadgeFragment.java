/*
 * Fragment that adds a notifications badge item to the host activity's options menu when the badge
 * controller says a badge should show, and hands the badge views to the controller to load the
 * count. Dependencies are injected in two steps: non-view members in onCreate, and view members
 * once the fragment's view exists. refreshMenu makes the menu be prepared again, so the check runs
 * anew.
 */
package agi.app.reminders;

import agi.app.AGIFragment;
import agi.app.ActivityDelegate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;

import roboguice.RoboGuice;
import roboguice.event.EventManager;

public class ActionBarRemindersBadgeFragment extends AGIFragment
{
    TextView badgeView;
    View badgeContainer;

    @Inject BadgeController mBadgeController;
    @Inject private ActivityDelegate mActivityDelegate;
    @Inject EventManager mEventManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The views do not exist yet, so only non-view members are injected here.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The view now exists, so the view members can be injected.
        RoboGuice.getInjector(getActivity()).injectViewMembers(this);
    }

    public void refreshMenu()
    {
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        // Menu.NONE is 0, so the item id is 1; the lookup stops repeated menu preparation from
        // adding a second badge item.
        if (mBadgeController.shouldShowBadge() && menu.findItem(Menu.NONE + 1) == null)
        {
            // layout holding the badge views
            badgeContainer = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(2130903084, null);
            badgeView = (TextView) badgeContainer.findViewWithTag("action_bar_badge");
            // Ordered at the current menu size so it follows the existing items, and always shown
            // as an action.
            menu.add(Menu.NONE, Menu.NONE + 1, menu.size(), "Notifications")
                .setActionView(badgeContainer)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            BadgeFragmentClickListener listener = new BadgeFragmentClickListener(this);
            badgeContainer.setOnClickListener(listener);
            // The badge text and its container respond to taps through the same listener.
            badgeView.setOnClickListener(listener);

            mBadgeController.refreshBadge(badgeView, badgeContainer, BadgeController.Total.NOTIFICATIONS);
        }
    }
}
