/*
 * A fragment with a recipient text field and a contact picker that appends picked addresses to the
 * field. A child PermissionsFragment asks for the contacts permission. Once that permission is
 * enabled, onEnable shows the pick button. Then onExecute opens the system picker with request
 * code 1001, and onActivityResult passes the returned URI to the subclass's
 * extractContactAddresses. No address shows a toast, one address is appended to the field, and
 * several open a single-choice dialog. Subclasses supply the input type, the dialog title, the
 * no-contact message and the address extraction.
 */
package agi.app.send;

import agi.app.AGIFragment;
import agi.app.R;
import agi.app.settings.PermissionListener;
import agi.app.settings.PermissionsFragment;
import agi.app.settings.PermissionsFragment.Permission;
import app.contacts.ContactResolver;
import app.contacts.ContactResolverFactory;
import app.util.Logger2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class AddContactFragment extends AGIFragment implements PermissionListener
{
  /**
   * Kept so onResume and onEnable can look up the pick button later, which means onCreateView must
   * have run before either of them.
   */
  private View rootView;
  private EditText recipientEditText;
  private AddContactListener contactListener;
  /**
   * Addresses from the latest pick; showContactChoiceDialog builds its choices from this list.
   */
  private ArrayList<String> pickedRecipients;
  /**
   * Created when the picker is launched; its content URI goes into the pick intent, and the same
   * resolver is reused to read the result.
   */
  private ContactResolver contactsProvider;
  /**
   * Package-private and built in onCreateView; appendAddress and getAddressList both go through
   * it, so it is null before the view exists.
   */
  AddressFieldHelper recipientField;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = inflater.inflate(R.layout.add_contact_fragment, container, false);

    recipientEditText = (EditText) rootView.findViewById(R.id.send_recipient_field);
    // The subclass's input type is applied before the helper wraps the field.
    recipientEditText.setInputType(getRecipientInputType());
    recipientField = new AddressFieldHelper(recipientEditText);
    recipientEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
    // The Send action on the soft keyboard is routed to a listener that receives this fragment.
    recipientEditText.setOnEditorActionListener(new AddContactEditorListener(this));

    PermissionsFragment permissions = PermissionsFragment.newInstance(Permission.CONTACTS);
    // A recreated view replaces the permissions fragment restored with the old one.
    Fragment restored = getChildFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");
    // The old fragment's removal and the new one's addition share one transaction and are
    // committed together.
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    if (restored != null)
    {
      transaction.remove(restored);
    }
    transaction.add(permissions, "agi.app.settings.PermissionsFragment")
        .commit();
    return rootView;
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // If the host does not implement AddContactListener, the field stays null and
    // getContactListener returns null.
    if (activity instanceof AddContactListener)
    {
      contactListener = (AddContactListener)activity;
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();

    View pickButton = rootView.findViewById(R.id.add_contact_button);
    // A new click listener is attached on every resume and replaces the previous one.
    pickButton.setOnClickListener(new AddContactClickListener(this));
  }

  final void hideKeyboard()
  {
    Logger2.error("Hiding keyboard");
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(recipientEditText.getWindowToken(), 0);
  }

  @Override
  public void onEnable(Permission toggle)
  {
    // Called through PermissionListener when the contacts permission is enabled; this is the only
    // place the shown code makes the pick button visible.
    rootView.findViewById(R.id.add_contact_button).setVisibility(View.VISIBLE);
  }

  @Override
  public void onDisable(Permission permission)
  {
  }

  @Override
  public void onExecute(Permission permission)
  {
    // A fresh resolver is made for each launch. The request code 1001 must match the check in
    // onActivityResult.
    contactsProvider = ContactResolverFactory.forCurrentSdk();
    startActivityForResult(new Intent(Intent.ACTION_PICK, contactsProvider
        .getContentUri()), 1001);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed pick falls through and is ignored, leaving the field unchanged.
    if (resultCode == Activity.RESULT_OK)
    {
      if (requestCode == 1001)
      {
        // If we have lost our contacts provider somehow, make a new one.
        if (contactsProvider == null)
        {
          contactsProvider = ContactResolverFactory.forCurrentSdk();
        }

        // Try to extract single and multiple addresses from the intent.
        pickedRecipients = extractContactAddresses(contactsProvider, data.getData());

        if (pickedRecipients == null || pickedRecipients.size() == 0)
        {
          // If no addresses were found display a message indicating as much.
          Toast.makeText(getActivity(), getNoContactMessage(), Toast.LENGTH_LONG).show();
        }
        else if (pickedRecipients.size() == 1)
        {
          // If a single address was found just append it.
          recipientField.appendAddress(pickedRecipients.get(0));
        }
        else
        {
          // If multiple addresses were found prompt the user to select which
          // address to append.
          showContactChoiceDialog();
        }
      }
    }
  }


  /**
   * Turns the picked contact URI into candidate addresses. Returning null or an empty list leads
   * to the no-contact toast.
   */
  abstract protected ArrayList<String> extractContactAddresses(ContactResolver contactsProvider, Uri data);

  public String[] getRecipientAddresses()
  {
    // The result is whatever the helper parses from the field's current text, so it includes typed
    // addresses as well as picked ones.
    return recipientField.getAddressList();
  }

  private void showContactChoiceDialog()
  {
    if (pickedRecipients != null)
    {
      // The choices keep the order of pickedRecipients. The -1 leaves no item preselected, and the
      // listener gets the array so it can map a tapped index back to an address.
      CharSequence [] choices = pickedRecipients.toArray(new CharSequence[pickedRecipients.size()]);
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle(getDialogTitle());
      builder.setSingleChoiceItems(choices, -1, new AddContactChoiceListener(this, choices));
      AlertDialog alert = builder.create();
      alert.show();
    }
  }

  abstract protected String getDialogTitle();
  abstract protected int getRecipientInputType();
  abstract protected String getNoContactMessage();
  /**
   * Null when the host activity is not an AddContactListener.
   */
  protected AddContactListener getContactListener()
  {
    return contactListener;
  }
}
