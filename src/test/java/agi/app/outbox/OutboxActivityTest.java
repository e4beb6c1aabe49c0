package agi.app.outbox;

import static org.junit.Assert.assertEquals;

import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendTests;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutboxActivityTest {

    /**
     * Robolectric application, set before each test and handed to every server helper.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Paired with the stop call in tearDown, so the server is started and stopped around each
        // test.
        StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Sets doOutput even for the empty PUT, so a request body is always written as UTF-8. The
     * Scanner with the "\\A" delimiter returns the whole response as one token, which is parsed as
     * a single JSON object. If the response is empty, next() throws NoSuchElementException. If the
     * status is an error, getInputStream throws IOException, so a failed call fails the test.
     */
    private static JSONObject send(String url, String method, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        JSONObject result = new JSONObject(new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
        c.disconnect();
        return result;
    }

    @Test
    public void listsTheUsersSentCardsWithTheirTitles() throws Exception {
        SendTests.signIn(app);
        // The later requests need the outbox link, so the test polls until the cached account
        // carries it.
        StandInServer.waitUntil(app, () -> Account.loadFromCache(app).getOutbox() != null, "no account");
        Account account = Account.loadFromCache(app);
        // The token is added with "&", so the outbox and self links must already carry a query
        // string.
        String token = "&oauth_token=" + Account.getSessionToken(app);
        // a card sent earlier from another device
        JSONObject card = send(account.getOutbox() + token, "POST",
                "{\"product_number\":\"1001\",\"recipients\":[{\"Bob\":\"email:bob@example.com\"}]}");
        // The new card's rels.self link, with send_status=sent added, is sent as an empty PUT to
        // mark the card sent.
        send(card.getJSONObject("rels").getString("self") + token + "&send_status=sent", "PUT", "");

        final Activity activity = Robolectric.buildActivity(OutboxActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_OUTBOX))).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        // The poll requires the adapter, exactly one child, and a non-empty title, so the
        // assertions below never read a row that has not been filled in yet.
        StandInServer.waitUntil(app, () -> list.getAdapter() != null && list.getChildCount() == 1 && ((TextView) list.getChildAt(0)
                .findViewById(R.id.fragmentOutboxListItemPlaceholderLayoutTitle)).length() > 0, "no row");
        assertEquals("Balloons", ((TextView) list.getChildAt(0).findViewById(R.id.fragmentOutboxListItemPlaceholderLayoutTitle)).getText().toString());
        // The adapter count also has to be 1, so the list holds no rows beyond the visible one.
        assertEquals(1, list.getAdapter().getCount());
    }
}
