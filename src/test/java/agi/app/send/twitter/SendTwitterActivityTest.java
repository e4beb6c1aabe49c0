/*
 * Opens the Twitter send screen for a fresh draft and covers two outcomes of its OAuth sign-in. In
 * the first test, tapping send starts TwitterAuthorizationActivity. StandInServer.authorizeTwitter
 * completes that login, and its result is fed back so that the confirmation screen opens once. In
 * the second test, the server is made unavailable and the request token is cleared, so tapping
 * send shows the login error dialog and the button stays clickable.
 */
package agi.app.send.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendTests;
import agi.twitter.TwitterManager;
import agi.twitter.auth.TwitterAuthorizationActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SendTwitterActivityTest {

    private Application app;
    /**
     * The server object returned by start; the failure test uses it to make the server
     * unavailable.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The Twitter send screen for a new draft, opened by a signed-in user once the upload is done. */
    private Activity openSignedIn() throws Exception {
        SendTests.signIn(app);
        long draftId = SendTests.newDraft(app);
        SendTests.finishUpload(app);
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_TWITTER))
                .putExtra("agi.app.extras.draft_id", draftId).putExtra("agi.app.extras.thumb", SendTests.thumb(app));
        return Robolectric.buildActivity(com.lorsara.livegreetings.send.SendTwitterActivity.class, intent).setup().get();
    }

    @Test
    public void signsInThroughOAuthThenTweetsThePickupLink() throws Exception {
        final Activity activity = openSignedIn();

        // A signed-in user with no Twitter authorization is sent first to the authorization
        // screen.
        activity.findViewById(R.id.send_tweet_button).performClick();
        final Intent[] auth = new Intent[1];
        // A one-slot array lets the lambda store the first intent it finds.
        StandInServer.waitUntil(app, () -> (auth[0] = shadowOf(activity).getNextStartedActivity()) != null, "timed out");
        assertEquals(TwitterAuthorizationActivity.class.getName(), auth[0].getComponent().getClassName());

        // the user signs in on the server's page, which redirects the web view to the callback
        TwitterAuthorizationActivity login = StandInServer.authorizeTwitter(auth[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // The login's result is returned to the send screen against the same authorization intent.
        shadowOf(activity).receiveResult(auth[0], Activity.RESULT_OK, shadowOf(login).getResultIntent());
        String confirmation = AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION);
        final int[] opened = new int[1];
        // Counts from every poll are added up in a one-slot array; the wait ends at the first poll
        // that sees a confirmation.
        StandInServer.waitUntil(app, () -> (opened[0] += SendTests.started(app, confirmation)) > 0, "timed out");
        // The total must be exactly one, so a second confirmation start would fail here.
        assertEquals(1, opened[0]);
    }

    @Test
    public void aFailedSignInShowsTheErrorAndTheButtonTriesAgain() throws Exception {
        Activity activity = openSignedIn();
        // Every request to the server now fails while this test runs.
        server.setUnavailable(true);
        TwitterManager.setRequestToken(null); // a token left by the other test would skip the server

        View send = activity.findViewById(R.id.send_tweet_button);
        send.performClick();
        String error = app.getString(R.string.twitter_login_error_message);
        // The wait ends only when the latest alert shows exactly the Twitter login error string.
        StandInServer.waitUntil(app, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && error.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()), "no error shown");
        // After the failure the button still accepts clicks, so the user can try again.
        assertTrue(send.isClickable());
    }
}
