/*
 * Follows a message from the hub's TextElement slot through two editors and back. The enter editor
 * takes the text and marks a character its font cannot draw, and its next button starts the size
 * editor. The size editor's next button saves the draft and finishes with RESULT_OK. Its result
 * intent then rebuilds the hub, whose product must hold the text on page index 3 and draw it
 * inside card_right. findText walks the drawn views depth first to find that text.
 */
package com.lorsara.livegreetings.cardbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.product.DefaultEditablePage;
import agi.product.TextElement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lorsara.livegreetings.cardbuilder.message.EnterMessageActivity;
import com.lorsara.livegreetings.cardbuilder.message.MessageActivity;

/** Message: text written and sized in the editors lands in the draft's message slot and on the page. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void writtenAndSizedMessageIsSavedAndDrawn() throws Exception {
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        // Together with the press above, this brings the hub to the page whose right slot is the
        // message; the reopened hub further down needs the same two presses before it draws that
        // page.
        hub.onClickNextButton(null);
        hub.onClickNextButton(null);
        Intent write = CardBuilderActivityTest.tapSlot(app, hub, agi.app.R.id.card_right, TextElement.class);
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.ENTER_MESSAGE), write.getAction());

        final EnterMessageActivity enter = Robolectric.buildActivity(EnterMessageActivity.class, write).setup().get();
        // The editor's draft is loaded before any text is typed, so the input works on a loaded
        // draft.
        StandInServer.waitUntil(app, () -> enter.draftDecorator.getDraft() != null, "Draft not loaded");
        EditText input = (EditText) enter.findViewById(agi.app.R.id.message);
        input.setText("Happy day \u5b57 ");
        // The font has no such glyph: it is marked.
        Editable typed = input.getText();
        // "Happy day " is ten characters, so the added character sits at index 10 and getSpans(10,
        // 11) covers only that character; exactly one underline is expected there and nowhere else
        // is asked about.
        assertEquals(1, typed.getSpans(10, 11, UnderlineSpan.class).length);
        // The text is replaced with one the font can draw, so the message that is saved and
        // checked later is plain "Happy day".
        input.setText("Happy day");
        enter.findViewById(agi.app.R.id.next_button).performClick();
        Intent size = shadowOf(enter).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_MESSAGE), size.getAction());

        final MessageActivity resize = Robolectric.buildActivity(MessageActivity.class, size).setup().get();
        StandInServer.waitUntil(app, () -> resize.draftDecorator.getDraft() != null, "Draft not loaded");
        resize.findViewById(agi.app.R.id.next_button).performClick();
        // The wait ends once the size editor finishes, and only then are its result code and
        // intent read.
        StandInServer.waitUntil(app, resize::isFinishing, "Not saved");
        Intent back = shadowOf(resize).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(resize).getResultCode());

        // The hub, reopened on the saved draft, holds and draws the message.
        back.removeExtra("agi.app.extras.page_index");
        final CardBuilderActivity reopened = Robolectric.buildActivity(CardBuilderActivity.class, back).setup().get();
        StandInServer.waitUntil(app, () -> reopened.draftDecorator.getDraft() != null, "Saved draft not loaded");
        // Page index 3 is the page with the message slot; the first of its message instances must
        // carry the saved text.
        DefaultEditablePage page = (DefaultEditablePage) reopened.draftDecorator.getProduct().getPage(3);
        assertEquals("Happy day", page.getMessageInstances().get(0).getText());
        reopened.onClickNextButton(null);
        reopened.onClickNextButton(null);
        final ViewGroup drawn = (ViewGroup) reopened.findViewById(agi.app.R.id.card_right);
        StandInServer.waitUntil(app, () -> findText(drawn, "Happy day") != null, "Message not drawn");
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. It returns the first
     * match in child order, and null when nothing matches, which is also the result for an empty
     * group.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
