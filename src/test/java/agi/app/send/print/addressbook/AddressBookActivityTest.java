/*
 * Saves two contacts through ServiceHelper, then opens the address form's address book, narrows it
 * by search and picks one contact. The form is started for a destination address. Its address-book
 * action shows a dialog, and the test's choice there leads to a request for the address book. The
 * address book screen is built from a copy of that request; its result is fed back to the form.
 * The test checks that the city and name fields are filled and that Done marks the contact as not
 * new.
 */
package agi.app.send.print.addressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ServiceHelper;
import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.send.SendTests;
import agi.app.send.print.EditAddressActivity;
import app.contacts.ContactRecord;
import app.contacts.ContactRecord.Address;
import app.contacts.ContactRecord.Address.AddressType;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {

    /**
     * The Robolectric application shared by the server, ServiceHelper and the waits.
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
     * Builds a contact with a fixed street and zip and the given city and state as its destination
     * address, then saves it for the cached account. It waits for the save broadcast, so each save
     * completes before the next call starts.
     */
    private void saveContact(String first, String last, String city, String state) throws Exception {
        ContactRecord contact = new ContactRecord();
        contact.firstName = first;
        contact.lastName = last;
        Address address = new Address();
        address.address1 = "1 Main St";
        address.city = city;
        address.state = state;
        address.zip = "45501";
        address.country = "US";
        contact.setAddress(AddressType.DESTINATION_ADDRESS, address);
        ServiceHelper.getInstance(app).saveAddress(Account.loadFromCache(app).getContacts(), contact.toJsonWithAddresses());
        StandInServer.awaitBroadcast(app, "agi.content.actions.SAVE_NEW_CONTACT_COMPLETE");
    }

    @Test
    public void searchPickFillsTheAddressForm() throws Exception {
        SendTests.signIn(app);
        saveContact("Kim", "Park", "Springfield", "OH");
        // Two contacts, so the search below has one to filter out.
        saveContact("Lee", "Chan", "Erie", "PA");

        Intent editIntent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_ADDRESS));
        editIntent.putExtra("agi.app.extras.edit_address_type", AddressType.DESTINATION_ADDRESS);
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup().get();
        ShadowActivity form = shadowOf(edit);
        // Called directly with a null view. In the dialog it shows, the negative button is what
        // leads to the address book request once the looper idles.
        edit.onClickAddressBook(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent bookIntent = form.getNextStartedActivityForResult().intent;
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.ADDRESS_BOOK), bookIntent.getAction());

        // The address book screen is built from a copy of the form's request.
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, new Intent(bookIntent)).setup().get();
        ListView list = (ListView) book.findViewById(android.R.id.list);
        // The list loads asynchronously; both an adapter and exactly two rows are awaited.
        StandInServer.waitUntil(app, () -> list.getAdapter() != null && list.getAdapter().getCount() == 2, "no address book");
        ((EditText) book.findViewById(R.id.searchField)).setText("Lee");
        // Typing "Lee" must narrow the list to one row, so row 0 below is Lee Chan.
        StandInServer.waitUntil(app, () -> list.getAdapter().getCount() == 1, "search did not narrow the list");
        list.performItemClick(null, 0, 0);
        // The pick returns asynchronously, so the test waits for the screen to finish.
        StandInServer.waitUntil(app, book::isFinishing, "pick did not return");

        // The book's result is handed to the form against the same request intent it answered.
        form.receiveResult(bookIntent, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        assertEquals("Erie", ((EditText) edit.findViewById(R.id.city)).getText().toString());
        // The name field holds first and last name joined by a space.
        assertEquals("Lee Chan", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        edit.onClickDone(null);
        assertTrue(edit.isFinishing());
        // The default passed is true, so the test fails if the extra is missing; a contact picked
        // from the book comes back as not new.
        assertEquals(false, form.getResultIntent().getBooleanExtra("agi.app.extras.new_contact", true));
    }
}
