/*
 * An abstract send form where the user enters recipient addresses or picks them from contacts.
 * pickContact opens the picker with request 2001; the subclass extracts addresses from the result.
 * One address is appended to the field, and several show dialog 2002 to choose one. onDone runs
 * onPrepareUpload, which validates every address in the field and then either calls
 * onRecipientsValid or shows an account error dialog. When the draft is ready, onDraftReady sets
 * sender, delivery date, CC flag and recipients, then saves it with an UploadListener.
 */
package agi.app.send;

import agi.apiclient.content.Account;
import agi.apiclient.content.Draft;
import agi.app.OnDoneListener;
import agi.app.R;
import agi.app.helpers.AppHelpers;
import agi.app.dialog.SimpleMessageDialog;
import app.contacts.ContactResolver;
import app.contacts.ContactResolverFactory;
import app.util.Logger2;
import app.validator.ListValidator;
import app.validator.Validator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONException;

public abstract class RecipientsFormActivity extends SendDraftActivity implements OnDoneListener
{
  private ContactResolver contactsProvider;
  private ArrayList<String> selectedContacts;
  private Draft draft;
  /**
   * Package-private; onDraftReady reads its full name and summary, so it must be set before a
   * draft is ready.
   */
  Account senderAccount;
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Recipients load on a new thread that receives this activity, so onCreate returns without
    // waiting.
    loadRecipientsInBackground();
  }



  @Override
  protected Dialog onCreateDialog(int id)
  {
    switch (id)
    {
      case 2002:
        
        // Choices come from the last pick in the same order; -1 leaves no item preselected, and
        // the listener maps a tapped index back through the array.
        final CharSequence [] choices = selectedContacts.toArray(new CharSequence[selectedContacts.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getDialogTitle());
        builder.setSingleChoiceItems(choices, -1, new RecipientsDialogClickListener(this, choices));
        dialog = builder.create();
        break;

      default:
        break;
    }
    
    return super.onCreateDialog(id);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker activity for this request code is closed before the result is checked.
    finishActivity(requestCode);
    if (resultCode == Activity.RESULT_OK)
    {
      if (requestCode == 2001)
      {
        // The resolver is recreated if null, so extraction always has one to use.
        if (contactsProvider == null)
        {
          contactsProvider = ContactResolverFactory.forCurrentSdk();
        }
        selectedContacts = extractRecipients(contactsProvider, data.getData());
        
        if (selectedContacts != null && selectedContacts.size() != 0)
        {
          if (selectedContacts.size() == 1)
          {
            getRecipientField().appendAddress(selectedContacts.get(0));
          }
          else
          {
            // Several addresses show the choice dialog that onCreateDialog builds for id 2002.
            showDialog(2002);
          }
        }
        else
        {
          Toast.makeText(this, getNoContactMessage(), Toast.LENGTH_LONG).show();
        }
      }
    }
  }

  abstract protected ArrayList<String> extractRecipients(ContactResolver contactsProvider, Uri data);

  @Override
  protected abstract void onUploadFinished(Uri documentUri, Uri notificationUri);
  
  @Override
  protected void onDraftReady(Draft writtenDraft)
  {
    this.draft = writtenDraft;
    try
    {
      // The sender id has the form key:summary, built by buildSenderId.
      writtenDraft.setSender(senderAccount.getFullName(), buildSenderId(senderAccount));
      writtenDraft.setDeliveryDate(AppHelpers.currentDeliveryDate());
      writtenDraft.setCcSender(getResources().getBoolean(R.bool.config_should_cc_sender));
      // Recipients are cleared first, so a repeated call replaces them instead of adding
      // duplicates.
      writtenDraft.clearRecipients();
      String[] recipients = getRecipientField().getAddressList();
      for (String recipient : recipients)
      {
        writtenDraft.addRecipient("", buildRecipientId(recipient));
      }
      writtenDraft.saveAndNotify(getBaseContext(), new UploadListener(this));
    }
    catch (JSONException e)
    {
      Logger2.error("FormActivity", e.getMessage());
      // The error runnable is posted to the UI thread, so this method may be called off the UI
      // thread.
      runOnUiThread(new UploadErrorRunnable(this));
    }
  }

  
  private Dialog createAccountErrorDialog(int[] errorCodes)
  {
    // The dialog body is the form config's message for the failed error codes; the dialog is shown
    // here as well as stored.
    SimpleMessageDialog dialog = new SimpleMessageDialog(this,
        getString(R.string.account_error_title),
        getString(R.string.account_error_header),
        getFormConfig().getErrorMessage(getApplicationContext(), errorCodes),
        getString(R.string.button_continue));
    dialog.show();
    this.dialog = dialog;
    return this.dialog;
  }

  @Override
  public void onDone()
  {
    onPrepareUpload();
  }
  
  @Override
  protected void onPrepareUpload()
  {
    // Each address in the field is checked with the config's validator.
    Validator validator = new ListValidator(getFormConfig().createValidator(), getRecipientField().getAddressList());
    if (validator.validate())
    {
      onRecipientsValid();
    }
    else
    {
      dialog = createAccountErrorDialog(validator.getErrorIds());
    }
  }

  public abstract void onRecipientsValid();

  protected abstract String getDialogTitle();

  public void pickContact()
  {
    contactsProvider = ContactResolverFactory.forCurrentSdk();
    // The request code 2001 must match the check in onActivityResult.
    startActivityForResult(new Intent(Intent.ACTION_PICK, contactsProvider
        .getContentUri()), 2001);
  }
  
  protected abstract AddressFieldHelper getRecipientField();
  
  protected abstract String getNoContactMessage();
  
  protected abstract RecipientFormConfig getFormConfig();



  public Draft getDraft()
  {
    return draft;
  }



  private String buildSenderId(Account account)
  {
    return getFormConfig().getKey() + ":" + getFormConfig().getSummary(getApplicationContext(), account);
  }

  private String buildRecipientId(String recipient)
  {
    return getFormConfig().getKey() + ":" + recipient;
  }
  
  
  private void loadRecipientsInBackground()
  {
    Thread thread = new Thread(new RecipientsLoadRunnable(this));
    thread.start();
  }
}
