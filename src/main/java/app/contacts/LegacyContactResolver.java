/*
 * Reads a person's emails and phones through the older Contacts provider, using the person ID from
 * the last segment of a people/<number> URI. Both lookups reject any other URI with
 * IllegalArgumentException. Postal addresses are not supported.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.Contacts.ContactMethods;

import java.util.ArrayList;

import app.contacts.ContactRecord.Address;

public final class LegacyContactResolver extends AbstractContactResolver implements
        ContactResolver {

    private static final UriMatcher uriMatcher;
    // Identifies a person in the people table
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("contacts", "people", 1); // All ContactRecord URIs
        uriMatcher.addURI("contacts", "people/#", 2); // A specific ContactRecord
    }

    @Override
    public Uri getContentUri() {
        return Contacts.People.CONTENT_URI;
    }

    @Override
    public ArrayList<String> getEmails(Uri uri, ContentResolver contentResolver) {
        if (!isValidUri(uri)) {
            // isValidUri is false at this point, so the message always ends in ", false".
            throw new IllegalArgumentException("Unknown URI " + uri + ", "
                    + this.isValidUri(uri));
        }
        String personID = uri.getLastPathSegment();
        // Only the DATA column is projected, since it holds the email address.
        String[] projection = new String[] { ContactMethods.DATA };
        // Sorting by isprimary DESC puts the primary email first in the returned list.
        Cursor emailCursor = contentResolver.query(
                ContactMethods.CONTENT_EMAIL_URI, projection, "person=?",
                new String[] { personID }, "isprimary DESC");
        ArrayList<String> rs = getColumnValues(emailCursor, ContactMethods.DATA);
        emailCursor.close();
        return rs;
    }

    @Override
    public ArrayList<String> getPhones(Uri uri, ContentResolver contentResolver) {
        if (!isValidUri(uri)) {
            throw new IllegalArgumentException("Unknown URI " + uri + ", "
                    + this.isValidUri(uri));
        }

        String personID = uri.getLastPathSegment();
        Cursor c = contentResolver.query(Contacts.Phones.CONTENT_URI,
                null, // columns to return
                "person = ?", // selection
                new String[] { personID }, // arguments
                null); // sort order
        ArrayList<String> rs = getColumnValues(c, Contacts.Phones.NUMBER);
        c.close();
        return rs;
    }

    /**
     * Unlike ContactsContractResolver, which always returns an Address, this returns null, so
     * callers must handle null.
     */
    @Override
    public Address getAddress(Uri uri, ContentResolver contentResolver) {
        // Addresses are not read through the old Contacts API
        return null;
    }

    @Override
    Boolean isValidUri(Uri uri) {
        return (uriMatcher.match(uri) == 2) ? true : false;
    }

}
