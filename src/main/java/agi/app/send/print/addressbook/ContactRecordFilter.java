/*
 * Filter behind the address book search. performFiltering builds a new list from the adapter's
 * allContacts: the contacts whose display name contains the text, ignoring case, or a copy of all
 * of them when the text is null or empty. publishResults makes that list the adapter's
 * visibleContacts and refills ArrayAdapter's own items to match.
 */
package agi.app.send.print.addressbook;

import app.contacts.ContactRecord;

import android.widget.Filter;

import java.util.ArrayList;

public class ContactRecordFilter extends Filter {
    final ContactRecordAdapter adapter;

    public ContactRecordFilter(final ContactRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(final CharSequence s)
    {
        final FilterResults result = new FilterResults();
        if(s != null && s.length() != 0)
        {
            final ArrayList<ContactRecord> filtered = ContactSearchFilter.filterByName(adapter.allContacts, s.toString());
            result.values = filtered;
            result.count = filtered.size();
        }
        else
        {
            // Returning a copy keeps visibleContacts from sharing a list with allContacts.
            final ArrayList<ContactRecord> original = new ArrayList(adapter.allContacts);
            result.values = original;
            result.count = original.size();
        }
        return result;
    }

    @Override
    protected void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        adapter.visibleContacts = ((ArrayList)filterResults.values);
        adapter.notifyDataSetChanged();
        // clear and add keep ArrayAdapter's getCount equal to visibleContacts.size(), which the
        // positions used by getView rely on.
        adapter.clear();
        for(int i = 0; i < adapter.visibleContacts.size(); i++) {
            adapter.add(adapter.visibleContacts.get(i));
        }
        adapter.notifyDataSetInvalidated();
    }
}
