package agi.app.reminders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;

import java.util.Calendar;
import java.util.Date;

/**
 * Decides whether the reminders badge should appear and drives its views. shouldShowBadge combines
 * the reminder settings with a stored dismissal time. loadCount starts a background count task for
 * the chosen total, and updateCount, showCount and hideCount set the badge text and visibility.
 * Dismissing saves a dismissal time through the settings, and the badge stays hidden while that
 * time has not yet passed.
 */
public class BadgeController
{
    final ReminderSettings preferences;
    private boolean badgeShown = false;

    final Context context;

    public static enum Total
    {
        FRIENDS, NOTIFICATIONS;
    }

    @Inject
    public BadgeController(Context context, ReminderSettings preferences)
    {
        this.preferences = preferences;
        this.context = context;
    }

    public void refreshBadge(TextView badgeView, View badgeContainer, Total total)
    {
        // Without a badge view there is nothing to update.
        if (badgeView == null)
        {
            return;
        }

        if (shouldShowBadge())
        {
            loadCount(badgeView, badgeContainer, total);
        }
        else
        {
            hideCount(badgeView, badgeContainer);
        }
    }

    public boolean shouldShowBadge()
    {
        // Short-circuit order matters: isBadgeStale, which can reset the dismissal time, runs only
        // when reminders are enabled and today's alarm has passed.
        return preferences.isEnabled() && preferences.hasAlarmPassedToday() && !isBadgeStale();
    }

    private void loadCount(TextView badgeView, View badgeContainer, Total total)
    {
        // FRIENDS uses BadgeCountTask; every other total, including NOTIFICATIONS, uses
        // BadgeAdvanceCountTask. Each task gets this controller and the two views.
        if (total == Total.FRIENDS)
        {
            new BadgeCountTask(this, badgeView, badgeContainer).execute();
        }
        else
        {
            new BadgeAdvanceCountTask(this, badgeView, badgeContainer).execute();
        }
    }

    public void resetState()
    {
        preferences.saveDismissedBadgeTime();
        badgeShown = false;
    }

    /**
     * Returns false, and clears the stored time, when that time is -1 or already past; for
     * example, a dismissal time one hour ahead keeps the badge stale until that hour is over.
     */
    protected boolean isBadgeStale()
    {
        boolean stale = true;
        if (isDatePast(preferences.getDismissedBadgeTime()))
        {
            preferences.resetDismissedBadgeTime();
            stale = false;
        }
        return stale;
    }

    /**
     * Returns true for -1 and for any time strictly before now; a time equal to now or later
     * returns false.
     */
    public boolean isDatePast(long prevTime)
    {
        boolean isStale = true;

        if (prevTime != -1)
        {
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            Calendar prev = Calendar.getInstance();
            prev.setTime(new Date(prevTime));
            isStale = now.after(prev);
        }

        return isStale;
    }

    void updateCount(TextView badgeView, View badgeContainer, int count)
    {
        // A count of zero or less hides the badge.
        if (count > 0)
        {
            showCount(badgeView, badgeContainer, count);
        }
        else
        {
            hideCount(badgeView, badgeContainer);
        }
    }

    private void showCount(TextView badgeView, View badgeContainer, int count)
    {
        badgeView.setVisibility(View.VISIBLE);
        badgeView.setText(Integer.toString(count));
        badgeShown = true;

        // The container is optional, and the icon inside it is found by tag and may be absent.
        if (badgeContainer != null)
        {
            badgeContainer.setVisibility(View.VISIBLE);
            View badgeIcon = badgeContainer.findViewWithTag("action_bar_badge_icon");
            if (badgeIcon != null)
            {
                badgeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideCount(TextView badgeView, View badgeContainer)
    {
        badgeView.setVisibility(View.GONE);
        badgeView.setText("");
        badgeShown = false;

        if (badgeContainer != null)
        {
            badgeContainer.setVisibility(View.GONE);
            View badgeIcon = badgeContainer.findViewWithTag("action_bar_badge_icon");
            if (badgeIcon != null)
            {
                badgeIcon.setVisibility(View.GONE);
            }
        }
    }

    public void clearBadge(TextView badgeView, View badgeContainer)
    {
        // Records the dismissal through resetState first, then hides the views.
        resetState();
        hideCount(badgeView, badgeContainer);
    }
}
