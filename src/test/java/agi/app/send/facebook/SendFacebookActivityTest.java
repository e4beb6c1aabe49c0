/*
 * Follows a card from the hub's draft through the send-options list to the Facebook screen, and
 * checks that posting to the user's wall opens the Facebook SDK's share dialog. The options screen
 * uploads the draft when its Facebook row is tapped; the test waits for that upload, then builds
 * the Facebook screen from the intent the options screen started. A current access token is set so
 * the SDK treats the user as logged in. Tapping the wall button must start FacebookActivity with
 * extras that hold a loopback pickup link.
 */
package agi.app.send.facebook;

import com.lorsara.livegreetings.cardbuilder.CardBuilderActivityTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.send.SendTests;
import agi.app.session.UploadNotifier;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.lorsara.livegreetings.cardbuilder.CardBuilderActivity;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendFacebookActivityTest {

    /**
     * The Robolectric application shared by the server, the helpers and the waits in this test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void tearDown() {
        // The SDK keeps the current access token as process-wide state, so it is cleared here to
        // stop the token set in the test from reaching another test.
        AccessToken.setCurrentAccessToken(null);
        StandInServer.stop();
    }

    @Test
    public void postsTheCardThenSharesItsPickupLinkInTheSdkDialog() throws Exception {
        SendTests.signIn(app);
        // the hub's draft of product 1001, sent through the options' Facebook entry (which uploads it)
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        // The options intent is built from the hub's own draft, and the thumbnail extra is added
        // to it.
        Intent send = hub.draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_OPTIONS))
                .putExtra("agi.app.extras.thumb", SendTests.thumb(app));
        Activity options = Robolectric.buildActivity(com.lorsara.livegreetings.send.SendOptionsActivity.class, send).setup().get();
        final ViewGroup list = (ViewGroup) options.findViewById(R.id.deliveryOptionsRoot);
        // The wait needs more than two rows because the Facebook entry is read at index 2.
        StandInServer.waitUntil(app, () -> list.getChildCount() > 2, "No options");
        // The third row's text must equal the Facebook label string before it is tapped.
        assertEquals(app.getString(R.string.send_options_facebook), ((TextView) list.getChildAt(2)).getText().toString());
        list.getChildAt(2).performClick();
        // The application's primary content source is cast to UploadNotifier. The test then waits
        // until that notifier reports the upload finished.
        final UploadNotifier upload = (UploadNotifier) ((ContentSource) app).getPrimary();
        StandInServer.waitUntil(app, upload::isFinished, "upload not finished");

        // The options screen's next started intent is reused unchanged to build the Facebook
        // screen.
        Intent intent = shadowOf(options).getNextStartedActivity();
        final Activity activity = Robolectric.buildActivity(com.lorsara.livegreetings.send.SendFacebookActivity.class, intent)
                .setup().get();
        // the user is already logged in to Facebook; the SDK checks the manifest's permission
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // The token is for the app's configured Facebook id and user "42", with only
        // public_profile. It expires 3600000 ms, one hour, after now, so it stays valid through
        // the test.
        AccessToken.setCurrentAccessToken(new AccessToken("token", app.getString(R.string.config_facebook_app_id), "42",
                Collections.singleton("public_profile"), null, null, new Date(System.currentTimeMillis() + 3600000L), null, null));
        // A click listener on the wall button is the sign that the draft has been bound to the
        // screen.
        StandInServer.waitUntil(app, () -> activity.findViewById(R.id.facebook_my_wall).hasOnClickListeners(), "No draft bound");
        activity.findViewById(R.id.facebook_my_wall).performClick();

        // A one-slot array lets the lambda below store the intent it finds.
        final Intent[] dialog = new Intent[1];
        StandInServer.waitUntil(app, () -> (dialog[0] = shadowOf(activity).getNextStartedActivity()) != null, "No share dialog");
        assertEquals(FacebookActivity.class.getName(), dialog[0].getComponent().getClassName());
        // The extras are printed as the failure message so a missing link shows what the dialog
        // did receive.
        assertTrue(String.valueOf(dialog[0].getExtras()), String.valueOf(dialog[0].getExtras()).contains("http://127.0.0.1"));
    }
}
