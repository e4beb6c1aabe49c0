package agi.app.send.twitter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendTests;
import agi.twitter.auth.TwitterAuthorizationActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendTwitterActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void signsInThroughOAuthThenTweetsThePickupLink() throws Exception {
        SendTests.signIn(app);
        long draftId = SendTests.newDraft(app);
        SendTests.finishUpload(app);
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_TWITTER))
                .putExtra("agi.app.extras.draft_id", draftId).putExtra("agi.app.extras.thumb", SendTests.thumb(app));
        final Activity activity = Robolectric.buildActivity(com.lorsara.livegreetings.send.SendTwitterActivity.class, intent)
                .setup().get();

        activity.findViewById(R.id.send_tweet_button).performClick();
        final Intent[] auth = new Intent[1];
        StandInServer.waitUntil(app, () -> (auth[0] = shadowOf(activity).getNextStartedActivity()) != null, "timed out");
        assertEquals(TwitterAuthorizationActivity.class.getName(), auth[0].getComponent().getClassName());

        // the user signs in on the server's page, which redirects the web view to the callback
        TwitterAuthorizationActivity login = StandInServer.authorizeTwitter(auth[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        shadowOf(activity).receiveResult(auth[0], Activity.RESULT_OK, shadowOf(login).getResultIntent());
        String confirmation = AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION);
        final int[] opened = new int[1];
        StandInServer.waitUntil(app, () -> (opened[0] += SendTests.started(app, confirmation)) > 0, "timed out");
        assertEquals(1, opened[0]);
    }
}
