package agi.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import agi.apiclient.content.Account;
import app.contacts.ContactRecord;

import android.app.Application;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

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
    public void saveContactThenListAddressBookAndDetail() throws Exception {
        // Signing in yields the account whose contacts link is used for both the save and the
        // list.
        Account account = StandInServer.signIn(app, "eve@example.com");
        ServiceHelper helper = ServiceHelper.getInstance(app);
        ContactRecord contact = new ContactRecord();
        contact.firstName = "Kim";
        contact.lastName = "Park";
        ContactRecord.Address address = new ContactRecord.Address();
        address.address1 = "1 Main St";
        address.city = "Springfield";
        // The address is stored under the destination type, and toJsonWithAddresses includes it in
        // the saved JSON.
        contact.setAddress(ContactRecord.Address.AddressType.DESTINATION_ADDRESS, address);

        helper.saveAddress(account.getContacts(), contact.toJsonWithAddresses());
        Intent saved = StandInServer.awaitBroadcast(app, "agi.content.actions.SAVE_NEW_CONTACT_COMPLETE");
        assertFalse(saved.hasExtra("agi.content.extras.ERROR_MESSAGE"));

        helper.fetchAddressBook(account.getContacts());
        Intent book = StandInServer.awaitBroadcast(app, "agi.content.actions.GET_USER_ADDRESS_BOOK_COMPLETE");
        // The address book extra is a JSON string; only one contact was saved, so items[0] is that
        // contact.
        JSONObject row = new JSONObject(book.getStringExtra("agi.content.extras.ADDRESS_BOOK"))
                .getJSONArray("items").getJSONObject(0);
        assertEquals("Kim", row.getString("first_name"));

        // Each address book row links to its detail resource through its "details" field.
        helper.fetchAddressDetail(row.getString("details"));
        Intent detail = StandInServer.awaitBroadcast(app, "agi.content.actions.GET_USER_ADDRESS_DETAIL_COMPLETE");
        JSONObject item = new JSONObject(detail.getStringExtra("agi.content.extras.ADDRESS_DETAIL")).getJSONObject("item");
        // The detail item carries the full address list, and the saved address is its first entry.
        assertEquals("Springfield", item.getJSONArray("addresses").getJSONObject(0).getString("city"));
    }
}
