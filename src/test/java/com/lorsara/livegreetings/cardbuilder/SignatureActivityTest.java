/*
 * Two tests reach the signature editor through openEditor, which moves the hub on two pages and
 * taps the PathContainer slot in card_right. The first test draws one stroke on the pad, presses
 * done, and rebuilds the hub from the EDIT_CARD intent the editor starts. It then checks that page
 * index 3 holds one path and that a PathContainer view with a height is drawn. The second test
 * leaves through the exit alert of the home button and checks that the editor finishes and starts
 * the hub. Both tests wait for the editor's draft before touching it.
 */
package com.lorsara.livegreetings.cardbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.product.ProductPage;
import agi.product.PathContainer;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import com.lorsara.livegreetings.cardbuilder.signature.SignatureActivity;

/** Signature: a stroke drawn on the pad is saved in the card's signature slot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureActivityTest {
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
    public void drawnStrokeIsSavedInTheDraft() throws Exception {
        Intent editor = openEditor();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_SIGNATURE), editor.getAction());

        // visible() lays out the window, so onScreen can judge whether the trash button fits at
        // this width.
        final SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, editor).setup().visible().get();
        StandInServer.waitUntil(app, () -> signature.draftDecorator.getDraft() != null, "Draft not loaded");
        // At 320dp every tool is on screen; the pen checked is the one the pad starts with.
        assertTrue(CardBuilderActivityTest.onScreen(signature.findViewById(agi.app.R.id.signature_trash_can_button)));
        assertEquals(agi.app.R.id.pen_size_1, ((RadioGroup) signature.findViewById(agi.app.R.id.pen_size_group)).getCheckedRadioButtonId());
        View pad = signature.findViewById(agi.app.R.id.signature_foreground);
        long t = SystemClock.uptimeMillis();
        // The three events share one down time: a down at (10,10), a move to (40,30) and an up at
        // (60,40), 10 ms apart. Together they make one stroke, which is why exactly one path is
        // expected below.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        // Done saves the draft, and the editor then starts the hub's EDIT_CARD intent, which the
        // wait below captures.
        signature.onClickDoneButton(null);

        final Intent[] back = new Intent[1];
        // The array slot lets the lambda store the started intent for the action check that
        // follows.
        StandInServer.waitUntil(app, () -> (back[0] = shadowOf(signature).getNextStartedActivity()) != null, "Not saved");
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD), back[0].getAction());

        // The hub reopens on the signed page and shows the stroke at the page's size.
        final CardBuilderActivity reopened = Robolectric.buildActivity(CardBuilderActivity.class, back[0]).setup().get();
        StandInServer.waitUntil(app, () -> reopened.draftDecorator.getDraft() != null, "Saved draft not loaded");
        ProductPage page = (ProductPage) reopened.draftDecorator.getProduct().getPage(3);
        // One stroke drawn means one path in the page's signature instance.
        assertEquals(1, page.getSignatureInstance().getPaths().size());
        final ViewGroup signed = (ViewGroup) reopened.findViewById(agi.app.R.id.card_right);
        StandInServer.waitUntil(app, () -> CardBuilderActivityTest.findTagged(signed, PathContainer.class) != null, "No signature shown");
        // A height above zero shows that the stroke's view was given a size on the page.
        assertTrue(CardBuilderActivityTest.findTagged(signed, PathContainer.class).getHeight() > 0);
    }

    @Test
    public void exitAlertsLeaveButtonGoesBackToTheHub() throws Exception {
        final SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, openEditor()).setup().get();
        StandInServer.waitUntil(app, () -> signature.draftDecorator.getDraft() != null, "Draft not loaded");

        // The home item raises the exit alert instead of leaving straight away.
        signature.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The alert's button is pressed by its label.
        CardBuilderActivityTest.tap(ShadowAlertDialog.getLatestAlertDialog(), "Leave");
        assertTrue(signature.isFinishing());
        // Leaving both finishes the editor and starts the hub again.
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD), shadowOf(signature).getNextStartedActivity().getAction());
    }

    /** Opens the hub on the signature's page and taps its slot; returns the editor's intent. */
    private Intent openEditor() throws Exception {
        // Two next presses reach the page whose card_right holds the PathContainer slot for
        // tapSlot.
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        hub.onClickNextButton(null);
        hub.onClickNextButton(null);
        return CardBuilderActivityTest.tapSlot(app, hub, agi.app.R.id.card_right, PathContainer.class);
    }
}
