/*
 * Checks the Facebook path of send options. After signing in, the test opens the card builder hub,
 * builds the send options intent through the hub's draft decorator, and starts the options
 * activity. Once options appear, it records every option's text, checks the list, and clicks
 * Facebook. The click must replace the app's primary content source with a new UploadNotifier and
 * start the Facebook options screen with the hub's draft id. That upload must then finish
 * successfully.
 */
package agi.app.send;

import com.lorsara.livegreetings.cardbuilder.CardBuilderActivityTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.session.UploadNotifier;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsara.livegreetings.cardbuilder.CardBuilderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendOptionsActivityTest {

    /**
     * Robolectric application, set before each test.
     */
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
    public void facebookOptionUploadsTheDraftThenOpensItsScreen() throws Exception {
        SendTests.signIn(app);
        // the hub makes the draft of product 1001 and sends to the options (its sendCard intent)
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        // The intent comes from the hub's decorator, so it carries the hub's draft just as the
        // hub's own send does.
        Intent intent = hub.draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_OPTIONS));
        final Activity options = Robolectric.buildActivity(com.lorsara.livegreetings.send.SendOptionsActivity.class, intent)
                .setup().get();

        final ViewGroup list = (ViewGroup) options.findViewById(R.id.deliveryOptionsRoot);
        // The options are added after setup, so the test polls until the root has at least one
        // child.
        StandInServer.waitUntil(app, () -> list.getChildCount() > 0, "No options");
        View facebook = null;
        StringBuilder shown = new StringBuilder();
        // Each child is read as a TextView and its text is followed by ";", so the expected string
        // fixes both the options and their order, ending with a trailing ";".
        for (int i = 0; i < list.getChildCount(); i++) {
            CharSequence text = ((TextView) list.getChildAt(i)).getText();
            shown.append(text).append(';');
            // contentEquals compares the resource string with any CharSequence, including styled
            // text.
            if (app.getString(R.string.send_options_facebook).contentEquals(text)) {
                facebook = list.getChildAt(i);
            }
        }
        // every method of the resource list, but SMS, which the user's SMS setting leaves off
        assertEquals("Print and mail;Email;Facebook;Twitter;", shown.toString());
        // The current primary content source is saved so the test can later check that the click
        // replaced it.
        UploadNotifier before = (UploadNotifier) ((ContentSource) app).getPrimary();
        facebook.performClick();

        UploadNotifier upload = (UploadNotifier) ((ContentSource) app).getPrimary();
        // assertNotSame compares identity, so the click must install a new notifier, not reuse the
        // existing one.
        assertNotSame(before, upload);
        Intent next = shadowOf(options).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_FACEBOOK_OPTIONS), next.getAction());
        // The -2 default keeps a missing extra from matching the draft id.
        assertEquals(hub.draftDecorator.getDraftId(), next.getLongExtra("agi.app.extras.draft_id", -2));
        // The upload runs in the background, so the test polls isFinished before checking that it
        // succeeded.
        StandInServer.waitUntil(app, upload::isFinished, "upload not finished");
        assertTrue(upload.isSucceeded());
    }
}
