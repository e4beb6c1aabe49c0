package agi.app.send.email;

import static org.junit.Assert.assertEquals;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendTests;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendEmailActivityTest {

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
    public void sendsTheCardToTheAddressesGivenThenOpensTheConfirmation() throws Exception {
        SendTests.signIn(app);
        long draftId = SendTests.newDraft(app);
        SendTests.finishUpload(app);
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_EMAIL))
                .putExtra("agi.app.extras.draft_id", draftId).putExtra("agi.app.extras.thumb", SendTests.thumb(app));
        Activity activity = Robolectric.buildActivity(com.lorsara.livegreetings.send.SendEmailActivity.class, intent)
                .setup().get();

        ((EditText) activity.findViewById(R.id.send_recipient_field)).setText("bob@example.com");
        activity.findViewById(R.id.send_email_button).performClick();

        String confirmation = AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION);
        StandInServer.waitUntil(app, () -> SendTests.started(app, confirmation) == 1, "no confirmation");
        StandInServer.waitUntil(app, () -> SendTests.outbox(app).length() == 1, "send not confirmed");
        assertEquals("bob@example.com", SendTests.outbox(app).getJSONObject(0).getString("to_email"));
    }
}
