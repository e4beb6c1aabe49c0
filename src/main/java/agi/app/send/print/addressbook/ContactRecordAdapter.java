/*
 * List adapter for contact rows that holds two lists: allContacts, the unfiltered records it was
 * built with, and visibleContacts, the rows currently shown. ContactRecordFilter searches
 * allContacts and replaces visibleContacts, and getItem, getContact and getView all index into
 * visibleContacts.
 */
package agi.app.send.print.addressbook;

import agi.app.R;
import app.contacts.ContactRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ContactRecordAdapter extends ArrayAdapter
{
    /**
     * Fixed at construction, and every search starts from this list, so rows added later through
     * add() are never searched.
     */
    final ArrayList<ContactRecord> allContacts;

    ArrayList<ContactRecord> visibleContacts;

    private Context context;
    private Filter contactFilter;

    @Override
    public Object getItem(final int position) {
        return getContact(position);
    }

    public ContactRecordAdapter(final Context context, final int textViewResourceId, final List objects) {
        // textViewResourceId is not used; rows always use address_book_item.
        super(context, R.layout.address_book_item, objects);
        this.context = context;
        // Both lists are copies, so later changes to the caller's list do not alter them.
        allContacts = new ArrayList<ContactRecord>(objects);
        visibleContacts = new ArrayList<ContactRecord>(objects);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row view is inflated on every call, and convertView is not reused.
        View rowView = inflater.inflate(R.layout.address_book_item, parent, false);
        final ContactRecord contact = getContact(position);
        final TextView name = (TextView) rowView.findViewById(R.id.contactName);
        name.setText(contact.getDisplayName());

        return rowView;
    }

    public ArrayList<ContactRecord> getVisibleContacts() {
        return visibleContacts;
    }

    @Override
    public Filter getFilter() {
        if (contactFilter == null)
        {
            contactFilter = new ContactRecordFilter(this);
        }
        return contactFilter;
    }

    public ContactRecord getContact(final int position)
    {
        // The position indexes the filtered rows, not allContacts.
        return visibleContacts.get(position);
    }
}
