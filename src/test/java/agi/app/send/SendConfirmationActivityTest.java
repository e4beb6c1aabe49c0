package agi.app.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import agi.app.AgiAppIntent;
import agi.app.R;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SendConfirmationActivityTest {

    private Activity confirm(Application app, long draftId) {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION))
                .putExtra("agi.app.extras.draft_id", draftId);
        return Robolectric.buildActivity(com.lorsara.livegreetings.send.SendConfirmationActivity.class, intent)
                .setup().get();
    }

    @Test
    public void sendAgainOpensTheOptionsForTheDraftAndTheThirdSendAsksForARating() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SendTests.finishUpload(app);
        long draftId = SendTests.newDraft(app);
        confirm(app, draftId);
        Activity activity = confirm(app, draftId);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        for (View button : activity.getWindow().getDecorView().getTouchables()) {
            if (button instanceof Button && activity.getString(com.lorsara.livegreetings.R.string.send_card_again).equals(((Button) button).getText().toString())) {
                button.performClick();
            }
        }
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_OPTIONS), again.getAction());
        assertEquals(draftId, again.getLongExtra("agi.app.extras.draft_id", -1));

        confirm(app, draftId);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
