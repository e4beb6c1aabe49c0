/*
 * Follows a birthday reminder through the app inside Robolectric. storeFriend saves one friend
 * through FriendsManager, finds the FacebookService intent that the save started, and runs it with
 * runService. The test then switches reminders on from the reminders screen, sorts the scheduled
 * alarms, runs the daily service and sends the broadcast by hand. The friend is stored first so
 * that the daily run has a birthday today to report.
 */
package agi.facebook.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.reminders.ReminderSettings;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Birthday reminders: friends stored from the Facebook list, the reminders screen's switch, the daily alarm, the service's
 *  notification (the app's icon; a tap opens the app) and the in-app toast. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayReminderTest {

    private static void runService(Intent intent) throws InterruptedException {
        // Robolectric builds and creates the service, then onStart is called directly.
        FacebookService service = Robolectric.buildService(FacebookService.class, intent).create().get();
        service.onStart(intent, 1);
        // join returns after ten seconds even if the thread still runs, so a slow service shows up
        // as failed assertions rather than a hang.
        service.thread.join(10000); // the service works on its own thread
    }

    /** Ann, born on the given day, from the Facebook friends list, stored through FacebookService. */
    public static void storeFriend(Application app, Date birthday) throws InterruptedException {
        // The birthday is written as MM/dd/yyyy in the US locale, so passing today's date gives a
        // birthday today.
        FriendsManager.getInstance(app).saveFriends("{\"data\":[{\"id\":\"7\",\"name\":\"Ann Lee\","
                + "\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"birthday\":\""
                + new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(birthday) + "\"}]}");
        Intent save = null;
        // Keeps the last started intent aimed at FacebookService if more than one was started.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (FacebookService.class.getName().equals(started.getComponent().getClassName())) {
                save = started;
            }
        }
        assertNotNull("friends saved through FacebookService", save);
        runService(save);
    }

    @Test
    public void dailyAlarmPostsTodaysBirthdays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeFriend(app, new Date());

        // The reminders screen: on its first run day-of reminders start checked; "on" enables them.
        Activity screen = Robolectric.buildActivity(com.lorsara.livegreetings.settings.RemindersActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_REMINDERS))).setup().get();
        screen.findViewById(R.id.reminders_on).performClick();
        ReminderSettings settings = new ReminderSettings(app);
        assertTrue(settings.isEnabled() && settings.isDaily());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent daily = null;
        Intent broadcast = null;
        // The service alarm repeating every INTERVAL_DAY is taken as the daily check and any
        // broadcast alarm as the birthday one. A later match of either kind overwrites an earlier
        // one.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent saved = shadowOf(alarm.operation).getSavedIntent();
            if (shadowOf(alarm.operation).isServiceIntent() && alarm.interval == AlarmManager.INTERVAL_DAY) {
                daily = saved;
            } else if (shadowOf(alarm.operation).isBroadcastIntent()) {
                broadcast = saved;
            }
        }
        assertNotNull("daily service alarm", daily);
        assertNotNull("birthday broadcast alarm", broadcast);

        // Runs the daily service from its saved intent, as the alarm would.
        runService(daily);
        List<Notification> posted = shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(shadowOf(posted.get(0)).getContentText().toString().contains("Ann's birthday"));
        // the app's icon, and a tap starts the app
        assertEquals(agi.apiclient.R.drawable.icon, posted.get(0).getSmallIcon().getResId());
        // Also checks that the library's icon id is the one the app's package resolves for the
        // name icon.
        assertEquals(agi.apiclient.R.drawable.icon, app.getResources().getIdentifier("icon", "drawable", app.getPackageName()));
        // Sending the content intent records the activity start it carries, which is read just
        // below.
        posted.get(0).contentIntent.send();
        assertEquals(com.lorsara.livegreetings.MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        app.sendBroadcast(broadcast);
        // Idling the main looper delivers the broadcast to its receiver before the toast count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.shownToastCount() > 0);
        // The message is also kept under the in-app message preference, read with an empty default
        // when missing.
        assertTrue(settings.getPrefs().getString(app.getString(ReminderSettings.IN_APP_MESSAGE_KEY), "")
                .contains("Ann's birthday"));
    }
}
