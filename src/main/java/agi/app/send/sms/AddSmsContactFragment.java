/*
 * Configures the shared add-contact fragment for SMS, supplying a fixed recipient input type, the
 * SMS dialog title and no-number message, and a picked contact's phone numbers as its addresses.
 */
package agi.app.send.sms;

import agi.app.R;
import agi.app.send.AddContactFragment;
import app.contacts.ContactResolver;

import android.net.Uri;

import java.util.ArrayList;

public class AddSmsContactFragment extends AddContactFragment {


    @Override
    protected int getRecipientInputType()
    {
        return 2;
    }

    @Override
    protected String getDialogTitle() {
        return getString(R.string.send_sms_dialog_title);
    }

    @Override
    protected String getNoContactMessage() {
        return getString(R.string.send_sms_error_no_number);
    }

    @Override
    protected ArrayList<String> extractContactAddresses(ContactResolver resolver, Uri uri) {
        // A missing resolver or contact uri gives an empty list rather than null.
        if (resolver != null && uri != null) {
            return resolver.getPhones(uri, getActivity().getContentResolver());
        }
        return new ArrayList<String>();
    }
}
