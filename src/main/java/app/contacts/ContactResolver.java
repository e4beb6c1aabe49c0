/*
 * Contract for looking up a contact's emails, phones and postal address from an Android content
 * provider, given a contact URI and a ContentResolver.
 */
package app.contacts;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;

import app.contacts.ContactRecord.Address;

public interface ContactResolver {

    public Uri getContentUri();

    public ArrayList<String> getEmails(Uri contactUri,
            ContentResolver contentResolver);

    public ArrayList<String> getPhones(Uri personUri,
            ContentResolver contentResolver);
    public Address getAddress(Uri contactUri, ContentResolver contentResolver);
}
