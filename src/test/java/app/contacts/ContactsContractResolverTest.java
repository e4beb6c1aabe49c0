/*
 * Checks the contact resolver picked for the running SDK against an in-memory contacts provider
 * registered under the contacts authority. DeviceContacts keeps every data row in one SQLite
 * table. It narrows queries on the phones and emails paths to that kind with a mimetype condition,
 * and refuses any query unless READ_CONTACTS is granted. addRow fills the table through the
 * content resolver. The test then asks for contact 7's phones, emails and address, while a phone
 * of contact 8 must stay out.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactsContractResolverTest {

    /**
     * The device's contacts provider as far as the resolver reads it: one data table, with the
     * phone and email views of it under their own paths. Like a device's, it refuses a reader
     * without the contacts permission.
     */
    public static class DeviceContacts extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so nothing persists past the test.
            db = SQLiteDatabase.create(null);
            // Only these columns exist: data1 holds a phone number or email, and the postal fields
            // land in data4, data7, data8, data9 and data10.
            db.execSQL("CREATE TABLE data (contact_id INTEGER, mimetype TEXT, display_name TEXT, data1 TEXT,"
                    + " data2 TEXT, data4 TEXT, data5 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT)");
            return true;
        }

        private static String kind(Uri uri) {
            // A path ending in /phones or /emails maps to that kind's item mimetype, and any other
            // path gets null and no added filter.
            String path = uri.getPath();
            return path.endsWith("/phones") ? Phone.CONTENT_ITEM_TYPE
                    : path.endsWith("/emails") ? Email.CONTENT_ITEM_TYPE : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Permission Denial: reading contacts requires " + Manifest.permission.READ_CONTACTS);
            }
            String kind = kind(uri);
            if (kind != null) {
                // The caller's selection is bracketed so an OR inside it cannot escape the added
                // condition, and the mimetype is appended as the last bound argument.
                selection = "(" + selection + ") AND mimetype = ?";
                args = Arrays.copyOf(args, args.length + 1);
                args[args.length - 1] = kind;
            }
            return db.query("data", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id from db.insert is appended to the requested URI.
            return ContentUris.withAppendedId(uri, db.insert("data", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * columnsAndValues alternates column name and value, so its length must be even.
     */
    public static void addRow(ContentResolver resolver, long contact, String mimetype, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        values.put(Data.CONTACT_ID, contact);
        values.put(Data.MIMETYPE, mimetype);
        // Contact 7 gets the display name the address assertion expects, and every other id gets a
        // second name, on each of its rows.
        values.put(Data.DISPLAY_NAME, contact == 7 ? "Kim Park" : "Lee Chan");
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        resolver.insert(Data.CONTENT_URI, values);
    }

    @Test
    public void phonesEmailsAndPostalAddressOfThePickedContact() {
        // Registering under ContactsContract.AUTHORITY routes the resolver's contact URIs to
        // DeviceContacts.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // The permission is granted before any query, because DeviceContacts throws a
        // SecurityException without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        addRow(resolver, 7, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "555-0100");
        addRow(resolver, 7, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "555-0101");
        addRow(resolver, 8, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "555-0199");
        addRow(resolver, 7, Email.CONTENT_ITEM_TYPE, Email.DATA, "kim@example.com");
        addRow(resolver, 7, StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.STREET, "1 Main St",
                StructuredPostal.CITY, "Springfield", StructuredPostal.REGION, "OH",
                StructuredPostal.POSTCODE, "45501", StructuredPostal.COUNTRY, "United States");

        ContactResolver contacts = ContactResolverFactory.forCurrentSdk();
        // The picked URI is the resolver's own content URI with contact id 7 appended.
        Uri picked = ContentUris.withAppendedId(contacts.getContentUri(), 7);

        // Both of contact 7's numbers come back, in this order, and none of contact 8's.
        assertEquals(Arrays.asList("555-0100", "555-0101"), contacts.getPhones(picked, resolver));
        assertEquals(Arrays.asList("kim@example.com"), contacts.getEmails(picked, resolver));
        // The address carries the display name from the postal row along with its fields, and
        // region and country are not checked.
        ContactRecord.Address address = contacts.getAddress(picked, resolver);
        assertEquals("Kim Park", address.displayName);
        assertEquals("1 Main St", address.address1);
        assertEquals("Springfield", address.city);
        assertEquals("45501", address.zip);
    }
}
