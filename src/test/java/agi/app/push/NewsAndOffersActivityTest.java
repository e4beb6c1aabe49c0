/*
 * Checks the news and offers inbox without starting a server. The test hands one inbox campaign to
 * Localytics, opens the inbox activity, and checks that the list shows the campaign with an
 * upper-cased title. Clicking the row must start the notifications action with the campaign's URL.
 * Running that activity must leave the push client's session with no messages.
 */
package agi.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.app.AgiAppIntent;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import app.push.PushClientFactory;

import com.localytics.android.InboxCampaign;
import com.localytics.android.Localytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news and offers inbox lists the messages that reached the app; reading one marks it read. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndOffersActivityTest {

    @Test
    public void inboxListsAMessageAndReadingItMarksItRead() {
        // The campaign is received before the activity is built, so it is already there when the
        // list is set up.
        Localytics.receiveInboxCampaign(new InboxCampaign(7, "Spring sale", "Half off all cards",
                Uri.parse("http://127.0.0.1:8099/offers/7"), System.currentTimeMillis()));

        NewsAndOffersActivity inbox = Robolectric.buildActivity(NewsAndOffersActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_NEWS_AND_OFFERS))).setup().get();
        ListView list = (ListView) inbox.findViewById(android.R.id.list);
        // Measuring and laying the list out at 480 by 800 gives it a size before its rows are
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh row for position 0.
        TextView title = (TextView) list.getAdapter().getView(0, null, list).findViewById(agi.app.R.id.notification_title);
        // The campaign's mixed-case title must be shown upper-cased.
        assertEquals("SPRING SALE", title.getText().toString());

        // The click passes a null view, position 0 and id 0.
        list.performItemClick(null, 0, 0);
        Intent read = shadowOf(inbox).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_NOTIFICATIONS), read.getAction());
        assertEquals("http://127.0.0.1:8099/offers/7", read.getStringExtra("agi.app.extras.url"));

        // setup runs the notification activity through create, start and resume, which is where
        // the message is read.
        Robolectric.buildActivity(NotificationActivity.class, read).setup();
        assertTrue(PushClientFactory.getClient(RuntimeEnvironment.getApplication()).getSession().getMessages().isEmpty());
    }
}
