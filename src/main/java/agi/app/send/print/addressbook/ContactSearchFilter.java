/*
 * Keeps, in their original order, the contacts whose display name contains searchTerm ignoring
 * case, using StringSearch's containsIgnoreCase. The input list is left unchanged, and no match
 * gives an empty list.
 */
package agi.app.send.print.addressbook;

import agi.app.assets.StringSearch;
import app.contacts.ContactRecord;

import java.util.ArrayList;

public class ContactSearchFilter extends StringSearch {

    public static ArrayList<ContactRecord> filterByName(ArrayList<ContactRecord> contacts, String searchTerm) {
        ArrayList<ContactRecord> filteredContacts = new ArrayList<ContactRecord>();
        for(ContactRecord contact : contacts) {
            final String cName = contact.getDisplayName();
            if(containsIgnoreCase(cName, searchTerm)) {
                filteredContacts.add(contact);
            }
        }
        return filteredContacts;
    }
}
