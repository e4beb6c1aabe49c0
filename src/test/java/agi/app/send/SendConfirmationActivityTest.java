/*
 * Checks the send confirmation screen. The confirm helper builds the activity with a draft id and
 * a price of 0.99. The first test opens the screen twice and expects no alert dialog. It then
 * clicks the send-again button and expects send options for the same draft, and a third opening
 * must show a dialog. The second test waits for the Localytics log to show a CardSend event
 * labelled with this screen.
 */
package agi.app.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SendConfirmationActivityTest {

    /**
     * Each call builds a new activity through setup, and every call counts as one send toward the
     * dialog check.
     */
    private Activity confirm(Application app, long draftId) {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION))
                .putExtra("agi.app.extras.draft_id", draftId)
                .putExtra("agi.app.extras.product_price", new BigDecimal("0.99"));
        return Robolectric.buildActivity(com.lorsara.livegreetings.send.SendConfirmationActivity.class, intent)
                .setup().get();
    }

    @Test
    public void sendAgainOpensTheOptionsForTheDraftAndTheThirdSendAsksForARating() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Puts a started UploadNotifier in place as the app's primary content source before the
        // screen is opened.
        SendTests.finishUpload(app);
        long draftId = SendTests.newDraft(app);
        confirm(app, draftId);
        Activity activity = confirm(app, draftId);
        // After two openings, no alert dialog may have been shown yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The send-again button is found by its text among the touchable views. Every matching
        // button is clicked.
        for (View button : activity.getWindow().getDecorView().getTouchables()) {
            if (button instanceof Button && activity.getString(com.lorsara.livegreetings.R.string.send_card_again).equals(((Button) button).getText().toString())) {
                button.performClick();
            }
        }
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_OPTIONS), again.getAction());
        // The -1 default means a missing extra cannot match a real draft id.
        assertEquals(draftId, again.getLongExtra("agi.app.extras.draft_id", -1));

        confirm(app, draftId);
        // The third opening must show the rating dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theCardSendEventNamesTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SendTests.finishUpload(app);
        // newCardDraft returns only after the draft's save has ended.
        confirm(app, SendTests.newCardDraft(app).getDraftId());
        // Only the first log item starting with "event CardSend" decides the result, because the
        // lambda returns as soon as it finds one. A missing event keeps the wait polling.
        StandInServer.waitUntil(app, () -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Localytics")) {
                if (item.msg.startsWith("event CardSend")) {
                    return item.msg.contains("Label=SendConfirmation");
                }
            }
            return false;
        }, "no card-send event");
    }
}
