/*
 * Runs the print-and-mail send end to end on one draft. Mail your card shows a price and enables
 * Next once its checkbox is ticked; Next opens the envelope. The envelope takes sender and
 * recipient addresses from the address editor and asks the user to sign in again. After that
 * sign-in, a dialog offers to save the new contact, and then the checkout page starts with a link
 * that cancels the send. The test checks the send the server holds, the saved contact in the
 * address book, the order link leading to confirmation, and that Back on checkout removes the
 * send.
 */
package agi.app.send.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;
import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.apiclient.content.Draft;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.app.content.DraftDecorator;
import agi.app.product.DefaultRenderableCard;
import agi.app.send.MailYourCardActivity;
import agi.app.helpers.SignInTracker;
import app.contacts.ContactRecord;
import app.contacts.ContactRecord.Address;
import app.contacts.ContactRecord.Address.AddressType;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrintAndMailTest {

    /**
     * The Robolectric application shared by every step and wait in this test.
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

    /**
     * Builds the answer the address editor would return. The record is named from the display
     * name, holds one fixed Springfield, OH address under the given type, and carries the
     * new_contact flag beside the JSON.
     */
    private static Intent addressResult(AddressType type, String name, boolean newContact) {
        ContactRecord record = ContactRecord.fromDisplayName(name);
        Address address = new Address();
        address.displayName = name;
        address.address1 = "1 Main St";
        address.city = "Springfield";
        address.state = "OH";
        address.zip = "45501";
        address.country = "United States";
        record.setAddress(type, address);
        return new Intent().putExtra("agi.app.extras.json", record.toJson())
                .putExtra("agi.app.extras.new_contact", newContact);
    }

    @Test
    public void mailYourCardEnvelopeSendThenCheckout() throws Exception {
        StandInServer.signIn(app, "max@example.com");
        // signed in 11 minutes ago, after the entry point's oauth_valid_after: the session stands and
        // the envelope asks to sign in again
        app.getSharedPreferences("SignInTracker", 0).edit().putLong("ag_last_sign_in_time", System.currentTimeMillis() - 660000).commit();
        // A card for product 1001 on a 428 by 570 rectangle, using the application's base URL.
        DefaultRenderableCard card = new DefaultRenderableCard(app, new RectF(0, 0, 428, 570), 1001,
                ((ApiEnvironment) app).getBaseUrl(), false, false);
        card.setCoverType("portrait");
        card.setMainSvgTemplate("<svg/>");
        // Four background images are set, all empty.
        card.setBackgroundImages(java.util.Arrays.asList("", "", "", ""));
        Draft draft = new Draft(app, card, new String[] { "Happy birthday, Kim" }, 1001);
        // The personalization is added only once the draft has stopped saving.
        StandInServer.waitUntil(app, () -> !draft.isSaving(), "draft not saved");
        draft.putPersonalization("agi-user-agsvg", "<svg/>");

        // Mail your card: the confirm box enables Next, which opens the envelope
        Intent print = new DraftDecorator(draft).intentFor(Action.VIEW_SEND_PRINT);
        MailYourCardActivity mail = Robolectric.buildActivity(MailYourCardActivity.class, print).setup().get();
        // These views are found by tag on the decor view, not by id.
        TextView price = (TextView) mail.getWindow().getDecorView().findViewWithTag("send_print_message");
        // The price text loads asynchronously, so the test waits for it to contain the print
        // price.
        StandInServer.waitUntil(app, () -> price.getText().toString().contains("$3.99 USD"), "no print price");
        View next = mail.getWindow().getDecorView().findViewWithTag("mail_your_card_next_button");
        // Next starts disabled; ticking the checkbox is the only thing done before clicking it.
        assertFalse(next.isEnabled());
        mail.getWindow().getDecorView().findViewWithTag("mail_your_card_checkbox").performClick();
        next.performClick();
        Intent envelopeIntent = shadowOf(mail).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(Action.VIEW_ENVELOPE), envelopeIntent.getAction());

        // Envelope: both addresses from the editor, a sign-in check, save the new contact, send
        ActivityController<AddressEnvelopeActivity> controller =
                Robolectric.buildActivity(AddressEnvelopeActivity.class, envelopeIntent).setup();
        AddressEnvelopeActivity envelope = controller.get();
        ShadowActivity shadow = shadowOf(envelope);
        // Each address button opens the editor for a result. The sender is answered with a return
        // address that is not a new contact.
        envelope.findViewById(R.id.envelope_sender).performClick();
        Intent edit = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AgiAppIntent.buildActionName(Action.EDIT_ADDRESS), edit.getAction());
        shadow.receiveResult(edit, Activity.RESULT_OK, addressResult(AddressType.RETURN_ADDRESS, "Max Doe", false));
        envelope.findViewById(R.id.envelope_recipient).performClick();
        edit = shadow.getNextStartedActivityForResult().intent;
        // The recipient is answered as a new contact, which is what later leads to the save
        // dialog.
        shadow.receiveResult(edit, Activity.RESULT_OK, addressResult(AddressType.DESTINATION_ADDRESS, "Kim Park", true));
        // The recipient block is shown upper-cased, with the name line first, then the street.
        assertTrue(((TextView) envelope.findViewById(R.id.address_recipient)).getText().toString().startsWith("KIM PARK\n1 MAIN ST"));

        // With the last sign-in older than allowed, Next first asks for a sign-in instead of
        // sending.
        envelope.findViewById(R.id.address_env_next_button).performClick();
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AgiAppIntent.buildActionName(Action.VIEW_SIGNIN), signIn.getAction());
        // The new sign-in is recorded before the result arrives, so the check passes when the
        // envelope resumes.
        SignInTracker.recordSignIn(app);
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent());
        // Idling shows the save dialog; its positive button saves the new contact.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] checkout = new Intent[1];
        String checkoutAction = AgiAppIntent.buildActionName(Action.VIEW_CHECKOUT_WEB_PAGE);
        // Every started activity is drained on each poll and only the checkout one is kept,
        // because other screens may start before it.
        StandInServer.waitUntil(app, () -> {
            Intent started;
            while ((started = shadow.getNextStartedActivity()) != null) {
                if (checkoutAction.equals(started.getAction())) {
                    checkout[0] = started;
                }
            }
            return checkout[0] != null;
        }, "no checkout");
        // The cancel link names the send on the server; fetching it returns the send's JSON.
        Uri commit = checkout[0].getParcelableExtra("agi.app.extras.cancel_send_url");
        JSONObject sent = StandInServer.get(commit.toString());
        assertNotNull(sent);
        assertEquals("print", sent.getJSONObject("item").getString("delivery_method"));
        assertEquals("Kim Park", sent.getJSONObject("item").getString("to_name"));

        // The save broadcast must carry no error. The address book fetched afterwards must then
        // mention the saved recipient.
        Intent saved = StandInServer.awaitBroadcast(app, "agi.content.actions.SAVE_NEW_CONTACT_COMPLETE");
        assertFalse(saved.hasExtra("agi.content.extras.ERROR_MESSAGE"));
        ServiceHelper.getInstance(app).fetchAddressBook(Account.loadFromCache(app).getContacts());
        Intent book = StandInServer.awaitBroadcast(app, "agi.content.actions.GET_USER_ADDRESS_BOOK_COMPLETE");
        assertTrue(book.getStringExtra("agi.content.extras.ADDRESS_BOOK").contains("Kim"));

        // Checkout: the order link ends on the confirmation; Back with no history cancels the send
        ActivityController<WebViewCheckoutActivity> web =
                Robolectric.buildActivity(WebViewCheckoutActivity.class, checkout[0]).setup();
        assertEquals("Checkout", web.get().getTitle().toString());
        WebView view = web.get().getWebView();
        // the checkout's links are handled once its draft has loaded
        StandInServer.waitUntil(app, () -> shadowOf(view).getWebViewClient() instanceof PrintOrderWebViewClient, "draft not loaded");
        // The order link is handed straight to the web view client, as if the page had followed
        // it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "cardstore:///print/order/42");
        Intent confirmation = shadowOf(web.get()).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(Action.VIEW_SEND_CONFIRMATION), confirmation.getAction());

        // A Back key-down on checkout with no page history cancels the send.
        web.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        StandInServer.waitUntil(app, () -> {
            try {
                return StandInServer.get(commit.toString()) == null;
            } catch (Exception e) {
                return false;
            }
        }, "send not cancelled");
    }
}
