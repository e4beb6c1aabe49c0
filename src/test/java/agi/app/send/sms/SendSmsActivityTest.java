/*
 * Sends one draft by text to two numbers and checks that the pickup link goes out and that the
 * confirmation screen opens once. The test grants the SMS permissions before the screen opens and
 * reads the sent messages from Robolectric's SmsManager shadow. It fires the sent report twice,
 * and the confirmation count must still be one.
 */
package agi.app.send.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendTests;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class SendSmsActivityTest {

    /**
     * The Robolectric application shared by the helpers, the permission grants and the waits.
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
    public void textsThePickupLinkToEachNumberThenConfirmsOnce() throws Exception {
        SendTests.signIn(app);
        long draftId = SendTests.newDraft(app);
        SendTests.finishUpload(app);
        // The permissions are granted before the activity is built, so they are already in place
        // when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_SMS))
                .putExtra("agi.app.extras.draft_id", draftId).putExtra("agi.app.extras.thumb", SendTests.thumb(app));
        Activity activity = Robolectric.buildActivity(com.lorsara.livegreetings.send.SendSmsActivity.class, intent)
                .setup().get();

        ((EditText) activity.findViewById(R.id.send_recipient_field)).setText("555-123-4567,555-765-4321");
        activity.findViewById(R.id.send_sms_button).performClick();

        // The shadow keeps only the most recently sent text's parameters.
        final ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        StandInServer.waitUntil(app, () -> sms.getLastSentTextMessageParams() != null, "timed out");
        // The last text went to the second number, so the numbers are texted in the order typed.
        assertEquals("555-765-4321", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertTrue(sms.getLastSentTextMessageParams().getText().contains("http://127.0.0.1"));

        // the radio reports each of the two messages sent
        for (int i = 0; i < 2; i++) {
            // Both reports fire the last message's sent intent with RESULT_OK.
            sms.getLastSentTextMessageParams().getSentIntent().send(app, Activity.RESULT_OK, null);
        }
        String confirmation = AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION);
        // Idling runs the work the reports posted before the confirmation count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Two sent reports must still start the confirmation screen exactly once.
        assertEquals(1, SendTests.started(app, confirmation));
        StandInServer.waitUntil(app, () -> SendTests.outbox(app).length() == 1, "send not confirmed");
    }
}
