/*
 * Lets the user pick a return address and a destination address for a card, then loads the draft
 * and hands it to a DraftSender with a Print job. Picked addresses come back through
 * onActivityResult under request codes equal to AddressType ordinals, where code 0 is the sign-in
 * result. Each result is parsed from JSON, displayed, and sets senderSet or recipientSet, and
 * these two flags gate the next button. Sending runs proceedWithSend, then tryPrint,
 * fetchDraftIfAddressesSet and processDraft; when no draft is held yet, DraftLoader fetches one
 * and onDraftLoaded re-enters tryPrint. onStart registers the upload receiver, and onStop cancels
 * any load and unregisters both receivers.
 */
package agi.app.send.print;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Account;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import agi.apiclient.content.DraftLoader;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.cardbuilder.svg.FontSampleRenderer;
import agi.app.cardbuilder.svg.PageRenderer;
import agi.app.content.DraftDecorator;
import agi.app.dialog.ErrorDialogFactory;
import agi.app.dialog.MessageDialogFragment;
import agi.app.helpers.AppHelpers;
import agi.app.helpers.ImageHelper;
import agi.app.helpers.SignInTracker;
import agi.app.helpers.UrlBuilder;
import agi.app.product.RenderableCard;
import agi.app.send.BaseSendActivity;
import agi.app.send.DraftSender;
import agi.app.session.UploadNotifier;
import agi.app.settings.DeveloperSettings;
import app.contacts.ContactRecord;
import app.contacts.ContactRecord.Address;
import app.contacts.ContactRecord.Address.AddressType;
import app.util.Logger2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;

public class AddressEnvelopeActivity extends BaseSendActivity implements
    DraftListener {
  /**
   * Filled from saved preferences, from a picker result or from a placeholder; printDraft uses it
   * as the sender, and fetchDraftIfAddressesSet does nothing while it is null.
   */
  ContactRecord returnAddressRecord;
  /**
   * Built from the launch intent in onCreate and replaced in onDraftLoaded with one wrapping the
   * loaded draft; processDraft and printDraft both read its draft.
   */
  DraftDecorator draftDecorator3;
  /**
   * Non-null only while a load is running; onStop, onDraftLoaded and onComplete each clear it
   * together with draftLoading.
   */
  private DraftLoader draftLoader;
  private DraftSender printJob;
  private BroadcastReceiver receiver;
  private BroadcastReceiver saveContactReceiver;

  private TextView senderView;
  private TextView senderTapView;
  private TextView recipientView;
  private TextView recipientTapView;

  private View senderBox;
  private View recipientBox;

  /**
   * The show*Address methods set these flags to true and nothing here resets them; both must be
   * true before updateNextButton enables the next button.
   */
  private boolean senderSet = false;
  private boolean recipientSet = false;
  /**
   * Guards startDraftLoad so a second tryPrint during a load does not start another one.
   */
  private boolean draftLoading = false;
  ContactRecord destinationRecord;
  /**
   * Taken from the destination result; when true, proceedWithSend asks about saving the contact
   * before printing.
   */
  private boolean newContact = false;

  @Inject
  ActivityDelegate mActivityDelegate;
  @Inject
  UrlBuilder mUrlBuilder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.address_envelope_view);

    initViews();

    // Its draft may still be null here, in which case processDraft starts a load instead of
    // printing.
    draftDecorator3 = new DraftDecorator(getIntent());
  }

  @Override
  public void onStart() {
    super.onStart();

    // The receiver field holds the upload receiver, which onStop unregisters. The save-contact
    // receiver is kept in its own field.
    registerUploadReceiver();
    updateNextButton();

  }

  @Override
  public void onStop() {
    super.onStop();
    // Cancelling and clearing draftLoading lets a later tryPrint start a fresh load once the
    // activity is visible again.
    if (draftLoader != null) {
      draftLoader.cancel();
      draftLoader = null;
      draftLoading = false;
    }
    try {
      // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
      // for example after cancelSaveContact already removed the save-contact receiver.
      unregisterReceiver(receiver);
    } catch (IllegalArgumentException e) {} // ignore
    // The field stays non-null after cancelSaveContact has unregistered it, so this second
    // unregister can throw and is caught.
    if (saveContactReceiver != null) {
      try {
        unregisterReceiver(saveContactReceiver);
      } catch (IllegalArgumentException e) {} // ignore
    }
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog = null;

    // 10006 is the dialog showErrorDialog requests and uses a cancel listener; 10007 is the same
    // error dialog with a dismiss listener; 1 is the save-contact prompt that proceedWithSend
    // shows when newContact is set.
    switch (id) {
      case 10006:
        dialog = ErrorDialogFactory.createErrorDialog(this,
            new CancelDialogClickListener(this));
        break;

      case 10007:
        dialog = ErrorDialogFactory.createErrorDialog(this,
            new DismissListener(this));
        break;

      case 1:
        dialog = new AlertDialog.Builder(this)
            .setTitle(R.string.save_contact_dialog_title)
            .setMessage(R.string.save_contact_dialog_text)
            .setPositiveButton(R.string.alert_dialog_push_opt_in,
                new ReloadDialogClickListener(this))
            .setNegativeButton(R.string.alert_dialog_push_opt_out,
                new RetryDialogClickListener(this)).create();
        break;

      default:
        break;
    }

    // A touch outside cannot dismiss these dialogs, so the user has to choose one of the buttons.
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
    }
    return dialog;
  }

  /**
   * The receiver is registered before the save starts, so the completion broadcast cannot arrive
   * unheard. The method then saves destinationRecord to the cached account's contacts and shows
   * the progress dialog. It needs destinationRecord to be set.
   */
  protected void registerSaveContactReceiver() {
    saveContactReceiver = new ContactSavedReceiver(this);
    IntentFilter intentFilter = new IntentFilter(
        "agi.content.actions.SAVE_NEW_CONTACT_COMPLETE");
    registerReceiver(saveContactReceiver, intentFilter);

    Account account = Account.loadFromCache(this);
    ServiceHelper.getInstance(this).saveAddress(account.getContacts(),
        destinationRecord.toJsonWithAddresses());
    MessageDialogFragment.showIfAbsent(this.getSupportFragmentManager());
  }

  /**
   * Declines the save: it drops the save-contact receiver, tolerating one that was never
   * registered, and prints straight away.
   */
  protected void cancelSaveContact() {
    try {
      unregisterReceiver(saveContactReceiver);
    } catch (IllegalArgumentException e) {} // ignore
    tryPrint();
  }

  /**
   * One receiver listens for both the upload-complete and upload-error actions; each call replaces
   * the field, so each onStart registration is matched by the unregister in onStop.
   */
  protected void registerUploadReceiver() {
    receiver = new UploadStatusReceiver(this);
    String uploadAction = AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_COMPLETE);
    IntentFilter intentFilter = new IntentFilter(uploadAction);
    String uploadFail = AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_ERROR);
    intentFilter.addAction(uploadFail);
    registerReceiver(receiver, intentFilter);
  }

  /**
   * A new listener is made for each call; the envelope, the scroll area and the tap prompt all
   * share the same sender action.
   */
  private View.OnClickListener senderClickListener() {
    return new EditReturnAddressClickListener(this);
  }

  private View.OnClickListener recipientClickListener() {
    return new EditDestinationAddressClickListener(this);
  }

  /**
   * Views must be found before bindClickListeners and restoreReturnAddress run, because both touch
   * senderView, recipientView and the tap views.
   */
  protected void initViews() {
    View nextBtnView = findViewById(R.id.address_env_next_button);
    nextBtnView.setOnClickListener(new AddressEnvelopeBackClickListener(this));
    recipientBox = findViewById(R.id.address_recipient_box);
    senderBox = findViewById(R.id.address_sender_box);

    recipientView = (TextView) findViewById(R.id.address_recipient);
    recipientTapView = (TextView) findViewById(R.id.address_recipient_tap);
    senderView = (TextView) findViewById(R.id.address_sender);
    senderTapView = (TextView) findViewById(R.id.address_sender_tap);

    bindClickListeners();

    restoreReturnAddress();

    // With this developer setting on, placeholders overwrite any restored return address and also
    // fill the destination, so both flags become true without the pickers.
    DeveloperSettings settings = new DeveloperSettings(this.getApplicationContext());
    if (settings.isPodAddressEnabled()) {
      // build sender and recipient addresses
      returnAddressRecord = buildAddressRecord(AddressType.RETURN_ADDRESS);
      destinationRecord = buildAddressRecord(AddressType.DESTINATION_ADDRESS);
      showRecipientAddress(destinationRecord
          .getAddress(AddressType.DESTINATION_ADDRESS));
      showSenderAddress(returnAddressRecord
          .getAddress(AddressType.RETURN_ADDRESS));
    }
  }

  private void bindClickListeners() {
    findViewById(R.id.envelope_sender).setOnClickListener(senderClickListener());
    findViewById(R.id.envelope_recipient).setOnClickListener(recipientClickListener());
    findViewById(R.id.scroll_sender).setOnClickListener(senderClickListener());
    recipientView.setOnClickListener(recipientClickListener());
    recipientTapView.setOnClickListener(recipientClickListener());
    senderTapView.setOnClickListener(senderClickListener());
  }

  /**
   * Reads the JSON that saveExtrasJson wrote under the same key in this activity's private
   * preferences; an empty stored string counts as no saved address.
   */
  private void restoreReturnAddress() {
    SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);

    if (preferences.contains("agi.app.extras.json")) {
      String json = preferences.getString("agi.app.extras.json", "");

      if (!"".equals(json)) {
        returnAddressRecord = ContactRecord.fromJson(json);
        showSenderAddress(returnAddressRecord
            .getAddress(AddressType.RETURN_ADDRESS));
      }
    }
  }

  /**
   * Returns false without writing when the JSON is null or empty; otherwise it returns commit's
   * result. handleResult ignores the result and parses the JSON either way.
   */
  private boolean saveExtrasJson(String json) {
    if (json != null && !"".equals(json)) {
      SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString("agi.app.extras.json", json);
      return editor.commit();
    } else {
      return false;
    }
  }

  /**
   * Hides the tap prompt and the empty box and reveals the scroll container. The sender text view
   * receives its click listener only here, once an address is shown.
   */
  private void showSenderAddress(Address address) {
    senderTapView.setVisibility(View.GONE);
    senderBox.setVisibility(View.GONE);
    senderSet = true;
    displayAddress(address, senderView);
    senderView.setOnClickListener(senderClickListener());
    findViewById(R.id.scroll_sender).setVisibility(View.VISIBLE);
  }

  /**
   * Unlike the sender view, recipientView already got its click listener in bindClickListeners.
   */
  private void showRecipientAddress(Address address) {
    recipientTapView.setVisibility(View.GONE);
    recipientBox.setVisibility(View.GONE);
    recipientSet = true;
    displayAddress(address, recipientView);
  }

  /**
   * The view is capped at five lines, left-aligned and multi-line.
   */
  private void displayAddress(Address address, TextView addressView) {
    addressView.setText(formatAddress(address));
    addressView.setGravity(Gravity.LEFT);
    addressView.setMaxLines(5);
    addressView.setSingleLine(false);
  }

  /**
   * address2 and address3 must be non-null because equals is called on them. Example: "Jo Doe", "123
   * Sample St.", empty address2 and address3 gives "JO DOE\n123 SAMPLE ST.\nSAMPLETOWN, OH
   * 12345\nUNITED STATES".
   */
  private String formatAddress(Address address) {
    StringBuilder builder = new StringBuilder();
    builder.append(address.displayName).append("\n")
        .append(address.address1).append("\n");
    if (!address.address2.equals("")) {
      builder.append(address.address2).append("\n");
    }
    if (!address.address3.equals("")) {
      builder.append(address.address3).append("\n");
    }
    builder.append(address.city).append(", ").append(address.state).append(" ")
        .append(address.zip).append("\n").append(address.country);
    return builder.toString().toUpperCase();
  }

  // Builds a placeholder record carrying the account holder's name
  private ContactRecord buildAddressRecord(AddressType addressType) {
    ContactRecord record = new ContactRecord();
    Account account = Account.loadFromCache(getApplicationContext());
    record.firstName = account.getFirstName();
    record.lastName = account.getLastName();
    Address address = new Address();
    address.displayName = account.getFirstName() +
        " " + account.getLastName();
    // Only the name comes from the cached account; the street, city, state, zip and country are
    // fixed sample values.
    address.address1 = "123 Sample St.";
    address.city = "Sampletown";
    address.state = "OH";
    address.zip = "12345";
    address.country = "United States";
    record.setAddress(addressType, address);
    return record;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Closes any activity still running under this request code before the result is handled.
    finishActivity(requestCode);
    // A cancelled or failed result leaves the addresses and the button unchanged.
    if (resultCode == RESULT_OK) {
      handleResult(requestCode, data);
      // A result arrives after onStart, so the button is brought up to date here too.
      updateNextButton();
    }
  }

  /**
   * Code 0 comes from startSignIn, and a successful sign-in continues the send; the other codes
   * are compared with AddressType ordinals.
   */
  private void handleResult(final int requestCode, Intent data) {
    if (requestCode == 0) {
      proceedWithSend();
    } else if (requestCode == AddressType.RETURN_ADDRESS
        .ordinal()) {
      String json = data
          .getStringExtra("agi.app.extras.json");
      // Saving first means restoreReturnAddress shows this same address the next time the activity
      // is created.
      saveExtrasJson(json);
      returnAddressRecord = ContactRecord.fromJson(json);
      showSenderAddress(returnAddressRecord
          .getAddress(AddressType.RETURN_ADDRESS));
    } else if (requestCode == AddressType.DESTINATION_ADDRESS
        .ordinal()) {
      destinationRecord = ContactRecord.fromJson(data.getStringExtra("agi.app.extras.json"));
      // Defaults to false when the extra is missing, so no save prompt appears.
      newContact = data.getBooleanExtra("agi.app.extras.new_contact", false);
      showRecipientAddress(destinationRecord
          .getAddress(AddressType.DESTINATION_ADDRESS));
    }
  }

  /**
   * An expired sign-in takes precedence; after a successful sign-in, handleResult calls this
   * method again with request code 0.
   */
  protected void proceedWithSend() {
    if (SignInTracker.isSignInExpired(this)) {
      startSignIn();
    } else if (newContact) {
      showDialog(1);
    } else {
      tryPrint();
    }
  }

  /**
   * Shows the message dialog on the UI thread, then checks the upload notifier held as the
   * application's secondary content. With no notifier, or a finished upload that did not fail, it
   * fetches the draft; a failed upload shows the error dialog. An upload still in progress leaves
   * the dialog showing and fetches nothing.
   */
  final void tryPrint() {
    // Cleared first, so a later proceedWithSend prints without asking about the contact again.
    newContact = false;
    ContentSource source = (ContentSource) this.getApplication();
    UploadNotifier notifier = (UploadNotifier) source
        .getSecondary();

    runOnUiThread(new ShowMessageDialogRunnable(this));

    if (notifier == null) {
      fetchDraftIfAddressesSet();
    } else if (notifier.isFinished()) {
      if (notifier.isFailed()) {
        showErrorDialog();
      } else {
        fetchDraftIfAddressesSet();
      }
    }
  }

  private boolean bothAddressesSet() {
    return senderSet && recipientSet;
  }

  private void startSignIn() {
    String action = AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SIGNIN);
    Intent intent = new Intent(action);
    intent.putExtra("agi.app.extras.timeout", true);
    startActivityForResult(intent, 0);
  }

  private View.OnClickListener nextButtonListener() {
    return new AddressEnvelopeCancelClickListener(this);
  }

  /**
   * Enabled at full alpha only when both addresses are set; otherwise it is disabled, drawn at
   * 0.45 alpha and loses its listener, so taps do nothing.
   */
  private void updateNextButton() {
    View nextButton = findViewById(R.id.address_env_next_button);

    if (bothAddressesSet()) {
      nextButton.setEnabled(true);
      ImageHelper.applyAlpha(1.0f, nextButton);
      nextButton.setOnClickListener(nextButtonListener());
    } else {
      nextButton.setEnabled(false);
      ImageHelper.applyAlpha(0.45f, nextButton);
      nextButton.setOnClickListener(null);
    }
  }

  /**
   * A null draft starts an asynchronous load that comes back through onDraftLoaded and tryPrint; a
   * draft without personalizations ends in the error dialog.
   */
  private void processDraft(Draft draft) {
    if (draft == null) {
      loadDraft();
    } else if (draft.getPersonalizations() == null) {
      showErrorDialog();
    } else {
      printDraft(draft);
    }
  }

  /**
   * Sets the return address as sender and a single-element recipient array, sets the default
   * delivery date on the decorator's draft, and renders the product's SVG pages through the
   * callback. It then shows the retry message dialog and sends.
   */
  private void printDraft(Draft draft) {
    printJob = new DraftSender(this, draft, new Print());
    printJob.setSender(returnAddressRecord);
    ContactRecord[] destinations = new ContactRecord[] { destinationRecord };
    printJob.setRecipients(destinations);

    draftDecorator3.getDraft().setDeliveryDate(
        AppHelpers.getDefaultDeliveryDate());

    RenderableCard product = (RenderableCard) draft.getProduct();
    PersonalizationSvgCallback callback = new PersonalizationSvgCallback(this, product, draft);

    DeveloperSettings settings = new DeveloperSettings(getApplicationContext());
    if (settings.isPodFontRenderTest()) {
      FontSampleRenderer.renderPages(getApplicationContext(), draft, callback, product.getSvgPages());
      // The font test runs once: turning it off here means the next print uses PageRenderer.
      settings.disablePodFontRenderTest();
    } else {
      boolean isDebugPage4 = settings.isPodPage4Debug();
      PageRenderer.renderPages(getApplicationContext(), draft, callback, product.getSvgPages(),
          isDebugPage4);
    }
    runOnUiThread(new ShowMessageDialogOnRetryRunnable(this));
    printJob.send(new SendResultListener(this));
  }

  /**
   * Does nothing until both records are non-null.
   */
  final void fetchDraftIfAddressesSet() {
    if (returnAddressRecord != null
        && destinationRecord != null) {
      processDraft(draftDecorator3.getDraft());
    }
  }

  /**
   * Schedules the progress dialog's dismissal, then shows dialog 10006.
   */
  final void showErrorDialog() {
    MessageDialogFragment.dismissLater(this.getSupportFragmentManager());
    showDialog(10006);
  }

  // Draft load

  private void loadDraft() {
    startDraftLoad(this);
  }

  /**
   * The listener passed in, this activity, receives onDraftLoaded or onComplete; while
   * draftLoading is true, further calls are ignored.
   */
  private void startDraftLoad(DraftListener listener) {
    if (!draftLoading) {
      draftLoader = new DraftLoader(listener);
      draftLoading = true;

      draftLoader.loadDraft(getApplicationContext(),
          getDraftId());
    }
  }

  @Override
  public void onDraftLoaded(Draft draft) {
    draftDecorator3 = new DraftDecorator(getIntent(), draft);
    draftLoader = null;
    draftLoading = false;
    tryPrint();
  }

  @Override
  public void onComplete() {
    draftLoader = null;
    draftLoading = false;
    Logger2.error("Draft load failed.");
    showErrorDialog();
  }
}
