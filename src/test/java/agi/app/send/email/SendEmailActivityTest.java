/*
 * Drives the email send screen under Robolectric, with StandInServer started before each test and
 * stopped after it. Both tests reach the screen through open(), which signs in, makes a draft,
 * finishes its upload and starts the activity on an intent carrying that draft. The first test
 * types one address, taps send, and waits for the confirmation screen to start once and for one
 * outbox entry addressed to that recipient. The second test runs the contacts button through its
 * rationale snackbar, the permission request and the contact picker. It then checks that the
 * picked contact's address is appended to the one already typed.
 */
package agi.app.send.email;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendTests;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.widget.EditText;

import app.contacts.ContactResolverFactory;
import app.contacts.ContactsContractResolverTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SendEmailActivityTest {

    /**
     * Set anew in each setUp and handed to every helper and wait call, so all of them work on the
     * same Robolectric application.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started before any test body runs, so the sign-in and draft steps in open() find the
        // server already running.
        StandInServer.start(app);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server never outlives a test.
        StandInServer.stop();
    }

    /** The email screen, opened on a new draft whose upload has finished. */
    private ActivityController<com.lorsara.livegreetings.send.SendEmailActivity> open() throws Exception {
        // The order matters: a signed-in account first, then a draft whose id goes into the
        // intent, then a finished upload, so the screen opens on a draft that is ready to send.
        SendTests.signIn(app);
        long draftId = SendTests.newDraft(app);
        SendTests.finishUpload(app);
        // The intent carries the action name built by AgiAppIntent, plus the draft id and a
        // thumbnail as extras. The activity class itself is still named in buildActivity below.
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_EMAIL))
                .putExtra("agi.app.extras.draft_id", draftId).putExtra("agi.app.extras.thumb", SendTests.thumb(app));
        // setup() takes the activity through create, start and resume. The controller is returned
        // rather than the activity so a test can pause and resume it later.
        return Robolectric.buildActivity(com.lorsara.livegreetings.send.SendEmailActivity.class, intent).setup();
    }

    @Test
    public void sendsTheCardToTheAddressesGivenThenOpensTheConfirmation() throws Exception {
        Activity activity = open().get();

        ((EditText) activity.findViewById(R.id.send_recipient_field)).setText("bob@example.com");
        // The send goes through the button's own click handler, so whatever the handler checks on
        // the typed field applies here too.
        activity.findViewById(R.id.send_email_button).performClick();

        String confirmation = AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_CONFIRMATION);
        // The two waits run in order: first one confirmation start, then one outbox entry. Each
        // wait names the failure it reports on timeout.
        StandInServer.waitUntil(app, () -> SendTests.started(app, confirmation) == 1, "no confirmation");
        StandInServer.waitUntil(app, () -> SendTests.outbox(app).length() == 1, "send not confirmed");
        // Only the first outbox entry is read, and its to_email must be exactly the typed address.
        assertEquals("bob@example.com", SendTests.outbox(app).getJSONObject(0).getString("to_email"));
    }

    @Test
    public void contactsButtonAsksForTheContactsPermissionThenAddsThePickedContactsAddress() throws Exception {
        // The contacts provider is registered under the ContactsContract authority before the
        // screen opens. The row added next uses contact id 7, the same id that later forms the
        // picked contact's URI.
        Robolectric.setupContentProvider(ContactsContractResolverTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        ContactsContractResolverTest.addRow(app.getContentResolver(), 7, Email.CONTENT_ITEM_TYPE, Email.DATA, "kim@example.com");
        ActivityController<com.lorsara.livegreetings.send.SendEmailActivity> controller = open();
        Activity activity = controller.get();
        ((EditText) activity.findViewById(R.id.send_recipient_field)).setText("bob@example.com");

        // The button asks first: the rationale's action requests the permission; no picker opens yet.
        activity.findViewById(R.id.send_add_contacts).performClick();
        // Idling the main looper runs posted UI work, so the snackbar and its action view exist
        // before the decor view is searched.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // Robolectric records the permission request as an activity started for result with the
        // system's request-permissions action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // The user allows it; back on the screen, the picker opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The callback is called directly with the request's own code and permissions.
        // grantPermissions above makes later permission checks pass as well.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        controller.pause().resume();
        // The picker is looked for only after the pause and resume, not right after the grant.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // the contacts app returns the contact the user picked
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactResolverFactory.forCurrentSdk().getContentUri(), 7)));

        // The picked address follows the typed one after a comma with no space.
        assertEquals("bob@example.com,kim@example.com",
                ((EditText) activity.findViewById(R.id.send_recipient_field)).getText().toString());
    }
}
