package com.lorsara.livegreetings.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.actionbar.NavigationAdapter;
import agi.app.more.MoreOption;
import agi.app.reminders.ReminderRequestBuilder;
import agi.app.reminders.ReminderSettings;
import agi.client.catalog.Product2;
import agi.facebook.service.BirthdayReminderTest;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Gallery;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.home.HomePageActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/**
 * Browse categories: a category location shows its cards with their free/owned/price label, and a
 * card opens the card display; the action bar's reminders badge counts upcoming birthdays and opens
 * the reminders screen; the action bar's More list opens its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {
    private ApiServer server;
    private String apiHost;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(RuntimeEnvironment.getApplication());
        // The application is cast to ApiEnvironment, and the value it returns is used as the host
        // prefix of each category location below.
        apiHost = ((ApiEnvironment) RuntimeEnvironment.getApplication()).getApiKey();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void categoryShowsItsCardsAndACardOpensTheCardDisplay() throws Exception {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CATEGORY))
                .putExtra("agi.content.extras.CARTRIDGE_LOCATION", apiHost + "/simple/ui/webpage/cards/birthday");
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();

        Gallery gallery = null;
        // A 15-second deadline bounds a hand-made poll. Each round runs the main looper's queued
        // work, checks for a gallery whose adapter has items, and otherwise sleeps 20 ms so
        // loading can go on.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            gallery = (Gallery) activity.findViewById(R.id.right_gallery);
            if (gallery != null && gallery.getAdapter() != null && gallery.getAdapter().getCount() > 0) {
                break;
            }
            Thread.sleep(20);
        }
        assertNotNull(gallery.getAdapter());
        // The first birthday card is free.
        assertEquals(activity.getString(R.string.products_free),
                ((TextView) activity.findViewById(R.id.category_subtitle)).getText().toString());

        // Position 0 with id 0 stands for a tap on the first card, which must open the display for
        // product 1001.
        gallery.performItemClick(gallery.getChildAt(0), 0, 0);
        Intent display = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_DISPLAY), display.getAction());
        assertEquals(1001L, display.getLongExtra("agi.app.extras.product_id", -1L));
    }

    @Test
    public void categoryStartsNothingByItselfAndAPickOfAnotherCategoryOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Home's category list opens the category.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_HOME))).setup().get();
        ActionBar homeBar = home.getSupportActionBar();
        // Index 1 is selected next, so the list must hold at least two entries first.
        StandInServer.waitUntil(app, () -> homeBar.getNavigationItemCount() > 1, "no category list on Home");
        homeBar.setSelectedNavigationItem(1);
        StandInServer.settle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Robolectric's spinner hands Home's pick on more than once; a device's Home is paused by the first start.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        ActionBar bar = activity.getSupportActionBar();
        // The wait needs list navigation with an index above 0 selected before the test checks
        // that nothing was started.
        StandInServer.waitUntil(app, () -> bar.getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST
                && bar.getSelectedNavigationIndex() > 0, "the category is not selected in the list");
        StandInServer.settle();

        // A screen showing the category it was opened for must not start another activity on its
        // own.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Picks whichever of entries 1 and 2 is not selected: 2 if 1 is selected, otherwise 1.
        int other = bar.getSelectedNavigationIndex() == 1 ? 2 : 1;
        bar.setSelectedNavigationItem(other);
        Intent[] opened = new Intent[1];
        StandInServer.waitUntil(app, () -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null, "no category opened");
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CATEGORY), opened[0].getAction());
        // The adapter item at the picked index is a Product2, whose description is the location
        // the new intent must carry.
        Product2 picked = (Product2) findSpinner(activity.getWindow().getDecorView()).getAdapter().getItem(other);
        assertEquals(picked.getDescription(), opened[0].getStringExtra("agi.content.extras.CARTRIDGE_LOCATION"));
    }

    @Test
    public void remindersBadgeCountsUpcomingBirthdaysAndOpensReminders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar birthday = Calendar.getInstance();
        // The friend's birthday lies exactly config_reminders_advance_day days ahead, so one
        // advance reminder is due, as the wait below confirms.
        birthday.add(Calendar.DAY_OF_YEAR, app.getResources().getInteger(agi.app.R.integer.config_reminders_advance_day));
        BirthdayReminderTest.storeFriend(app, birthday.getTime());
        ReminderSettings reminders = new ReminderSettings(app);
        reminders.enable();
        reminders.setAdvance(true);
        reminders.setAlarmHour(0); // today's alarm time has passed
        reminders.setAlarmMinute(0);
        StandInServer.waitUntil(app, () -> new ReminderRequestBuilder(app).getAdvanceRequests().length == 1, "friend not stored");

        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CATEGORY))
                .putExtra("agi.content.extras.CARTRIDGE_LOCATION", apiHost + "/simple/ui/webpage/cards/birthday");
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        // The badge is found by its tag and must read 1, for the one stored friend.
        StandInServer.waitUntil(app, () -> decor.findViewWithTag("action_bar_badge") != null
                && "1".equals(((TextView) decor.findViewWithTag("action_bar_badge")).getText().toString()), "no badge");

        TextView badge = (TextView) decor.findViewWithTag("action_bar_badge");
        badge.performClick();

        // Tapping hides the badge at once and starts the reminders screen.
        assertEquals(View.GONE, badge.getVisibility());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_REMINDERS), opened.getAction());
    }

    @Test
    public void moreListOpensRemindersAndAsksForAnAccountBeforeMyAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CATEGORY))
                .putExtra("agi.content.extras.CARTRIDGE_LOCATION", apiHost + "/simple/ui/webpage/cards/birthday");
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        StandInServer.waitUntil(app, () -> findSpinner(decor) != null && findSpinner(decor).getAdapter() != null, "no navigation list");
        Spinner list = findSpinner(decor);
        // the list's header row: More
        list.getAdapter().getDropDownView(0, null, list).findViewById(agi.app.R.id.actionbar_list_item_header_more_button).performClick();

        // With no account set up, My account shows the account options dialog fragment and starts
        // no activity.
        pick(list, activity.getString(R.string.my_account));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("AccountOptionsFragmentDialog"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        pick(list, activity.getString(R.string.header_reminders));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_REMINDERS), opened.getAction());
        // Resolving through the package manager checks that the manifest maps the reminders action
        // to RemindersActivity.
        assertEquals(com.lorsara.livegreetings.settings.RemindersActivity.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }

    /**
     * Depth-first search that returns the first Spinner in child order, or null if the tree has
     * none.
     */
    private static Spinner findSpinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Spinner found = findSpinner(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Selects the More entry with this label, as a tap on its row does. */
    private static void pick(Spinner list, String label) {
        // The search starts at index 1, so the header row at 0 is skipped; every item from there
        // on is cast to MoreOption and matched by its button label.
        NavigationAdapter<?> entries = (NavigationAdapter<?>) list.getAdapter();
        for (int i = 1; i < entries.getCount(); i++) {
            if (label.equals(((MoreOption) entries.getItem(i)).getButtonLabel())) {
                // Idling the main looper after setSelection lets the spinner deliver its selection
                // callback, as a tap on the row would.
                list.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label with no matching entry fails the test, and the failure names that label.
        throw new AssertionError("no More entry " + label);
    }
}
