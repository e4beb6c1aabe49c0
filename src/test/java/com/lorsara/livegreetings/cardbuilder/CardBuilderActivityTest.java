/*
 * Tests the card builder hub on StandInServer. openHub starts the hub on product 1001 with the
 * EDIT_CARD action and waits until its draftDecorator holds the draft made from that product. One
 * test moves to the inside left page and taps its photo slot, expecting the photo editor to start
 * for page index 2 of that draft. Another test presses back and taps Leave on the exit alert. The
 * static helpers tap, tapSlot, onScreen and findTagged find views by the class of their tag and
 * press buttons by label. They are package-visible, and openHub is public, so other tests can
 * reuse them.
 */
package com.lorsara.livegreetings.cardbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.product.ProductImage;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Card builder hub: a catalog product becomes a draft whose pages open the editors. */
@RunWith(RobolectricTestRunner.class)
public class CardBuilderActivityTest {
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

    /** Opens the hub on product 1001 and waits for the draft it makes from the template. */
    public static CardBuilderActivity openHub(Application app) throws Exception {
        // The product goes in twice: as a long id extra and as a string detail extra.
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD))
                .putExtra("agi.app.extras.product_id", 1001L)
                .putExtra("agi.app.extras.detail", "1001");
        final CardBuilderActivity hub = Robolectric.buildActivity(CardBuilderActivity.class, intent).setup().get();
        // The draft is made asynchronously from the product's template, and the field is read
        // directly through package access.
        StandInServer.waitUntil(app, () -> hub.draftDecorator.getDraft() != null, "No draft");
        return hub;
    }

    @Test
    public void productBecomesADraftAndItsPhotoSlotOpensThePhotoEditor() throws Exception {
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        assertEquals(1001L, hub.draftDecorator.getProductId());

        // Next shows the inside left page, whose photo slot opens the photo editor.
        hub.onClickNextButton(null);
        final ViewGroup left = (ViewGroup) hub.findViewById(agi.app.R.id.card_left);
        final View[] slot = new View[1];
        // The slot is found by a ProductImage tag rather than an id; the assignment inside the
        // lambda keeps the view it found for the checks below.
        StandInServer.waitUntil(app, () -> (slot[0] = findTagged(left, ProductImage.class)) != null, "No photo slot");
        // A non-zero size shows the slot was actually laid out, not just added to the tree.
        assertTrue(slot[0].getWidth() > 0 && slot[0].getHeight() > 0);
        slot[0].performClick();
        Intent editor = shadowOf(hub).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_PHOTO), editor.getAction());
        // The defaults -1 and -2 differ from the expected values, so a missing extra fails the
        // check; the draft id case assumes getDraftId never returns -2.
        assertEquals(2, editor.getIntExtra("agi.app.extras.page_index", -1));
        assertEquals(hub.draftDecorator.getDraftId(), editor.getLongExtra("agi.app.extras.draft_id", -2));
    }

    @Test
    public void exitAlertsLeaveButtonLeavesTheHub() throws Exception {
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        // onKeyDown is called directly with a BACK down event, and the alert is then waited for
        // because it is shown as a dialog fragment.
        hub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        final FragmentManager fm = hub.getSupportFragmentManager();
        StandInServer.waitUntil(app, () -> fm.findFragmentByTag("ExitAlert") != null, "No exit alert");
        tap((AlertDialog) ((DialogFragment) fm.findFragmentByTag("ExitAlert")).getDialog(), "Leave");
        assertTrue(hub.isFinishing());
    }

    /** Taps the alert's button that shows this label (the alert handles it on the main looper). */
    static void tap(AlertDialog alert, String label) {
        // Only the positive and negative buttons are searched; contentEquals compares the label
        // with the button's CharSequence text, so styled text still matches.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            if (label.contentEquals(alert.getButton(which).getText())) {
                alert.getButton(which).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("No button " + label);
    }

    /** Taps the slot of this kind on the hub's page once it is drawn; returns the editor it starts. */
    static Intent tapSlot(Application app, CardBuilderActivity hub, int pageId, Class<?> slotType) throws Exception {
        // The slot is searched twice, first inside the wait and then again to click it; the result
        // is null if the click starts nothing.
        final View page = hub.findViewById(pageId);
        StandInServer.waitUntil(app, () -> findTagged(page, slotType) != null, "No " + slotType.getSimpleName() + " slot");
        findTagged(page, slotType).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    /** Whether the view, laid out, lies wholly within the screen's width. */
    static boolean onScreen(View view) {
        // Idling first lets pending layout run. The result is false for zero width, a negative
        // left edge, or a right edge past the display: width 300 at x 800 on a 1080-pixel screen
        // gives 1100, which is not on screen.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.getWidth() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= view.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Depth-first and pre-order: a view is tested before its children, and the first match wins.
     * isInstance is false for a null tag and true for subclasses of tagType.
     */
    static View findTagged(View view, Class<?> tagType) {
        if (tagType.isInstance(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) view).getChildAt(i), tagType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
