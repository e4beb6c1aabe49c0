/*
 * Reads a contact's emails, phones and postal address through the ContactsContract provider. Rows
 * are matched by the contact ID taken from the URI's last path segment. Each query's cursor is
 * closed before the method returns. The URI matcher recognises both the whole contacts table and
 * single contacts/<number> URIs, and isValidUri accepts only the latter.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;

import java.util.ArrayList;

import app.contacts.ContactRecord.Address;

public final class ContactsContractResolver extends AbstractContactResolver
        implements ContactResolver {

    private static final UriMatcher uriMatcher;
    // Identifies a contact in the Contacts table
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(ContactsContract.AUTHORITY, "contacts", 1); // All ContactRecord URIs
        uriMatcher.addURI(ContactsContract.AUTHORITY, "contacts/#", 2); // A specific ContactRecord's URI
    }

    @Override
    public Uri getContentUri() {
        return ContactsContract.Contacts.CONTENT_URI;
    }

    @Override
    public ArrayList<String> getEmails(Uri contactUri,
            ContentResolver contentResolver) {
        // There is no isValidUri check here: the last segment is used as the ID whatever the URI's
        // shape.
        String personID = contactUri.getLastPathSegment();
        Cursor emailCursor = contentResolver.query(Email.CONTENT_URI, null,
                Email.CONTACT_ID + "=?", new String[] { personID }, null);
        // Only the Email.DATA column name is passed to getColumnValues, and its list is returned
        // as is.
        ArrayList<String> rs = getColumnValues(emailCursor, Email.DATA);
        emailCursor.close();
        return rs;
    }

    @Override
    public ArrayList<String> getPhones(Uri contactUri,
            ContentResolver contentResolver) {
        String personID = contactUri.getLastPathSegment();
        Cursor c = contentResolver.query(Phone.CONTENT_URI, // Content URI for this table
                null, // Columns to return
                Phone.CONTACT_ID + " = ?", // ContactRecord query
                new String[] { personID }, // selection criteria
                null);
        ArrayList<String> rs = getColumnValues(c, Phone.NUMBER);
        c.close();
        return rs;
    }

    @Override
    public Address getAddress(Uri contactUri,
            ContentResolver contentResolver) {
    	// Restricts Data rows to this contact and to the structured postal MIME type, since the
    	// Data table mixes every kind of contact detail.
    	String[] selectionArgs = { contactUri.getLastPathSegment(), StructuredPostal.CONTENT_ITEM_TYPE };
        Cursor addrCur = contentResolver.query(Data.CONTENT_URI, null,
                Data.CONTACT_ID + " = ? AND "
                        + Data.MIMETYPE + " = ?",
                        selectionArgs, null);
        Address address = new Address();
        // Each row overwrites the same Address, so with several postal addresses the last row read
        // wins. With none, a blank Address is returned rather than null.
        while (addrCur.moveToNext()) {
        	address.displayName = addrCur.getString(addrCur.getColumnIndex(Data.DISPLAY_NAME));
        	address.poBox = addrCur.getString(addrCur.getColumnIndex(StructuredPostal.POBOX));
        	// Only STREET is copied, into address1, so address2 and address3 stay empty. Cursor
        	// values can be null, which replaces the empty defaults.
        	address.address1 = addrCur.getString(addrCur.getColumnIndex(StructuredPostal.STREET));
        	address.city = addrCur.getString(addrCur.getColumnIndex(StructuredPostal.CITY));
        	address.state = addrCur.getString(addrCur.getColumnIndex(StructuredPostal.REGION));
        	address.zip = addrCur.getString(addrCur.getColumnIndex(StructuredPostal.POSTCODE));
        	address.country = addrCur.getString(addrCur.getColumnIndex(StructuredPostal.COUNTRY));
        	address.type = addrCur.getString(addrCur.getColumnIndex(StructuredPostal.TYPE));
        }
        addrCur.close();
        return address;
    }

    @Override
    Boolean isValidUri(Uri uri) {
        // True only for code 2, the URI of a single contact.
        return (uriMatcher.match(uri) == 2) ? true : false;
    }

}
