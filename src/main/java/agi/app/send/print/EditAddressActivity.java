/*
 * Form screen for entering or editing one postal address, built from the country list in a raw
 * JSON resource. Fields are filled from the JSON extra in the starting intent, or later from a
 * device contact or an address-book detail result, each routed through onActivityResult by request
 * code. The chosen country drives shared state. countryCode selects the state list that turns the
 * state field into a tap-to-pick field, and the zip hint switches between zip and postal wording.
 * The country text also survives configuration changes through the non-configuration instance. On
 * Done the fields are validated, and either an error dialog is shown or the address is returned as
 * contact JSON with a flag saying whether it differs from the loaded snapshot.
 */
package agi.app.send.print;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.R;
import agi.app.dialog.SimpleMessageDialog;
import agi.app.helpers.ResourceReader;
import agi.app.region.Country;
import agi.app.region.RegionLookup;
import agi.app.region.State;
import agi.app.region.StateEntry;
import agi.app.send.BaseSendActivity;
import agi.app.settings.PermissionListener;
import agi.app.settings.PermissionsFragment;
import agi.app.settings.PermissionsFragment.Permission;
import app.contacts.ContactRecord;
import app.contacts.ContactRecord.Address;
import app.contacts.ContactRecord.Address.AddressType;
import app.contacts.ContactResolverFactory;
import app.validator.AddressValidator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditAddressActivity extends BaseSendActivity implements PermissionListener {
	EditText nameField;
	private EditText addressLineOneField;
	EditText addressLineTwoField;
	private EditText cityField;
	EditText stateField;
	private EditText zipField;
	TextView countryField;
	@Inject
	private AnalyticsReporter mReporter;
	InputMethodManager inputMethodManager;
	/**
	 * Accumulated validation text, saved only while the error dialog is showing so onCreate can
	 * show it again after recreation.
	 */
	private String errorMessage;
	private boolean isNewContact = true;
	/**
	 * JSON snapshot taken only after an address-book detail fills the form; stays null for every
	 * other source.
	 */
	private String originalAddress;
	/**
	 * Read from the intent; stays null when that extra is absent, and is passed as-is to
	 * getAddress and setAddress.
	 */
	private AddressType addressType = null;
	/**
	 * Kept so onSaveInstanceState can tell whether the address-book choice dialog is on screen.
	 */
	private Dialog addressBookDialog;

	/**
	 * Holds the country display text set by applyCountry or a contact pick, and is the key given
	 * to getState when looking up a state list.
	 */
	private String countryCode = "";

	RegionLookup countryDirectory;
	/**
	 * Country text carried over from the previous instance; applyCountry prefers it to the country
	 * passed in, and configureStateField resets it to null, so it takes effect once.
	 */
	private String restoredCountry;
	private SimpleMessageDialog errorDialog;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_edit_view);
		// The directory must exist before initCountry and restoreFromIntent, which both query it.
		String json = ResourceReader.readRawResource(getApplicationContext(), R.raw.countries);
		countryDirectory = new RegionLookup(json);

		if (getLastCustomNonConfigurationInstance() != null) {
			// The retained object is the trimmed country text returned by
			// onRetainCustomNonConfigurationInstance.
			restoredCountry = (String) getLastCustomNonConfigurationInstance();
		}
		// Order matters: views are bound before initCountry sets the default country, and intent
		// data is applied last so it overrides that default.
		bindViews();
		initCountry();
		restoreFromIntent();

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// Three cases: a saved error message re-opens the error dialog; a saved address-book
		// dialog flag hides the keyboard and is cleared; otherwise the keyboard is forced open.
		if (savedInstanceState != null && savedInstanceState.containsKey("ERROR_MESSAGE")) {
			errorMessage = savedInstanceState.getString("ERROR_MESSAGE");
			if (null != errorMessage) {
				showErrorDialog(errorMessage);
			}
		}
		else if (savedInstanceState != null && savedInstanceState.getBoolean("DIALOG_SHOWING", false)) {
			hideKeyboard();
			savedInstanceState.remove("DIALOG_SHOWING");
		}
		else { // Only show the keyboard when not returning from an error
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}

		// The headless permissions fragment is looked up by tag first because the fragment manager
		// restores it on recreation, and adding it again would duplicate it.
		if (getSupportFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment") == null) {
			PermissionsFragment fragment = PermissionsFragment.newInstance(Permission.CONTACTS);
			getSupportFragmentManager().beginTransaction()
					.add(fragment, "agi.app.settings.PermissionsFragment")
					.commit();
		}
	}



	@Override
	public Object onRetainCustomNonConfigurationInstance()
	{
		return getTrimmedText(countryField) != null ? getTrimmedText(countryField) : null;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The delayed keyboard runnable is skipped while the error dialog is up so it does not
		// cover the message.
		if(errorDialog == null || !errorDialog.isShowing()){
			nameField.postDelayed(new ShowKeyboardRunnable(this), 500);
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		inputMethodManager.hideSoftInputFromWindow(nameField.getWindowToken(), 0);
	}

	protected void bindViews()
	{
		nameField = (EditText) findViewById(R.id.name);
		addressLineOneField = (EditText) findViewById(R.id.address_1);
		addressLineTwoField = (EditText) findViewById(R.id.address_2);
		cityField = (EditText) findViewById(R.id.city);
		zipField = (EditText) findViewById(R.id.form_zip);
		countryField = (TextView) findViewById(R.id.countries);
		stateField = (EditText) findViewById(R.id.states);

		// City, zip and first address line each get their own editor-action listener.
		cityField.setOnEditorActionListener(new FirstFieldEditorActionListener(this));
		zipField.setOnEditorActionListener(new SecondFieldEditorActionListener(this));
		addressLineOneField.setOnEditorActionListener(new ThirdFieldEditorActionListener(this));
	}

	/**
	 * Returns null only when the field itself is null; otherwise the trimmed text, which is "" for
	 * an empty field.
	 */
	private String getTrimmedText(final TextView field)
	{
		String value = null;
		if (field != null)
		{
			value = field.getText().toString();
			if (value != null)
			{
				value = value.trim();
			}
		}

		return value;
	}

	private ContactRecord buildContactRecord()
	{
		// The display name is split by fromDisplayName, and its parts are copied into the address
		// below.
		ContactRecord contact = ContactRecord.fromDisplayName(getTrimmedText(nameField));

		Address address = new Address();
		address.firstName = contact.firstName;
		address.lastName = contact.lastName;
		address.displayName = contact.nickName;
		address.address1 = getTrimmedText(addressLineOneField);
		address.address2 = getTrimmedText(addressLineTwoField);
		address.city = getTrimmedText(cityField);
		String displayState = getTrimmedText(stateField);
		State stateDirectory = countryDirectory.getState(countryCode);
		// When the country has a state list, the shown state text is mapped to its stored value
		// through valueFor; otherwise the text is kept exactly as typed.
		address.state = stateDirectory != null ? stateDirectory.valueFor(displayState) : displayState;
		address.zip = getTrimmedText(zipField);
		address.country = getTrimmedText(countryField);
		contact.setAddress(addressType, address);
		return contact;
	}

	public void onClickDone(final View view)
	{
		mReporter.sendEvent(Event.Category.Navigational, Event.Action.Done);
		hideKeyboard();
		// The validator receives the displayed state text, not the mapped value that
		// buildContactRecord stores.
		AddressValidator v = new AddressValidator(getTrimmedText(nameField), getTrimmedText(addressLineOneField),
				getTrimmedText(addressLineTwoField), getTrimmedText(cityField), getTrimmedText(stateField),
				getTrimmedText(zipField), getTrimmedText(countryField), true);

		if (v.validate())
		{
			proceedWithSend();
		}
		else
		{
			// The United States check only chooses zip or postal wording for the error messages.
			showValidationErrors(v.getErrorIds(), v.isCountry("United States"));
		}
	}

	/**
	 * Finds the permissions fragment added in onCreate and passes it the snack bar view inside the
	 * first child of the content root; the cast assumes that fragment is present.
	 */
	final void showSnackBar (){
		PermissionsFragment fragment = (PermissionsFragment) getSupportFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");

		//noinspection ConstantConditions
		((PermissionsFragment) fragment).onRequestClicked(((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0))
				.findViewById(R.id.address_snack_bar));
	}

	public void onClickAddressBook(final View unused)
	{
		hideKeyboard();
		// Dialog 4 offers the device's contacts or the account's address book.
		showDialog(4);
	}

	/**
	 * Request code 2 sends the picked contact to onContactPicked; this runs from onExecute after
	 * the contacts permission flow.
	 */
	private void startAddressBookPicker()
	{
		Intent i = new Intent(Intent.ACTION_PICK, ContactResolverFactory.forCurrentSdk().getContentUri());
		mReporter.sendEvent(Event.Category.Envelope, Event.Action.AddressBook, Event.Label.Recipient);
		startActivityForResult(i, 2);
	}

	private void proceedWithSend()
	{
		String jsonAddress = buildContactRecord().toJson();
		// The result flag is true unless the JSON matches the address-book snapshot exactly.
		isNewContact = hasChanged(jsonAddress);
		Intent i = new Intent();
		i.putExtra("agi.app.extras.json", jsonAddress);
		i.putExtra("agi.app.extras.new_contact", isNewContact);
		setResult(RESULT_OK, i);
		finish();
	}

	private boolean hasChanged(String newAddress)
	{
		// With no snapshot, every address counts as changed; otherwise the comparison is a plain
		// string match of the two JSON forms.
		return (originalAddress == null) || !newAddress.equals(originalAddress);
	}

	/**
	 * Maps each known validator code to a message and appends the messages in code order with no
	 * separator, so codes {14, 15} give the empty-first-line text followed by the empty-city text.
	 * Unknown codes add nothing, and if none match, errorMessage keeps its earlier value.
	 */
	private void showValidationErrors(int[] errors, boolean isCountryUS)
	{
		StringBuilder builder = new StringBuilder();
		String message = null;
		for (int e : errors)
		{

			switch (e)
			{
				case 14:
					message = getString(R.string.edit_address_error_empty_address_one);
					break;
				case 30:
					message = getString(R.string.edit_address_error_address_one_invalid);
					break;
				case 21:
					message = getString(R.string.edit_address_error_invalid_character_address_one);
					break;
				case 22:
					message = getString(R.string.edit_address_error_invalid_character_address_two);
					break;
				case 15:
					message = getString(R.string.edit_address_error_empty_city);
					break;
				case 23:
					message = getString(R.string.edit_address_error_invalid_character_city);
					break;
				case 16:
					message = getString(R.string.edit_address_error_empty_state);
					break;
				case 24:
					message = getString(R.string.edit_address_error_invalid_character_state);
					break;
				case 17:
					message = isCountryUS ? getString(R.string.edit_address_error_empty_zip_code) : getString(R.string.edit_address_error_empty_postal_code);
					break;
				case 19:
					message = isCountryUS ? getString(R.string.edit_address_error_zip_code_invalid) : getString(R.string.edit_address_error_postal_code_invalid);
					break;
				case 25:
					message = getString(R.string.edit_address_error_invalid_character_postal_code);
					break;
				case 18:
					message = getString(R.string.edit_address_error_empty_country);
					break;
				case 26:
					message = getString(R.string.edit_address_error_invalid_character_country);
					break;
				case 20:
					message = getString(R.string.edit_address_error_invalid_character_name);
					break;
				case 29:
					message = getString(R.string.edit_address_error_name_invalid);
					break;
				case 10:
					message = getString(R.string.edit_address_error_empty_name);
					break;
				default:
					break;
			}
			if (message != null)
			{
				errorMessage = builder.append(message).toString();
				// Reset so an unknown code later in the loop does not append the previous message
				// again.
				message = null;
			}
		}
		showErrorDialog(errorMessage);
	}

	private void showErrorDialog(String errorText)
	{
		// A new dialog is built on each call and kept in errorDialog for the isShowing checks in
		// onResume and onSaveInstanceState.
		errorDialog = new SimpleMessageDialog(this,
				getString(R.string.alert_dialog_title_error_generic),
				getString(R.string.edit_address_error_header),
				errorText,
				getString(R.string.button_continue));

		errorDialog.show();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		if (errorDialog != null && errorDialog.isShowing())
		{
			outState.putString("ERROR_MESSAGE", errorMessage);
		}
		if(addressBookDialog != null && addressBookDialog.isShowing())
		{
			outState.putBoolean("DIALOG_SHOWING", true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled results and results without data are ignored. Request codes: 0 is a state
		// pick, 1 a country pick, 2 a device contact, and 3 an address-book detail.
		if (resultCode == RESULT_OK && data != null)
		{
			switch (requestCode)
			{
				case 0:
					onStatePicked(data);
					break;
				case 1:
					onCountryPicked(data);
					break;
				case 2:
					onContactPicked(data);
					break;
				case 3:
					onContactDetailReceived(data);
					break;
			}
		}
	}

	private void onCountryPicked(final Intent data)
	{
		// A missing index extra falls back to 0, the first country.
		int index = data.getIntExtra("agi.app.extras.id", 0);
		Country selectedCountry = countryDirectory.getCountry(index);
		applyCountry(selectedCountry);
	}

	private void onStatePicked(final Intent data)
	{
		State stateDirectory = countryDirectory.getState(countryCode);
		if (stateDirectory != null)
		{
			int index = data.getIntExtra("agi.app.extras.id", 0);
			// The index points into the current country's state list, so it only applies while
			// countryCode still names that country.
			StateEntry selectedState = stateDirectory.getEntries()[index];
			setFieldText(stateField, selectedState.display);
			zipField.requestFocus();
			showKeyboard();
		}
	}

	private void onContactPicked(Intent data)
	{
		app.contacts.ContactRecord.Address address = ContactResolverFactory.forCurrentSdk().getAddress(data.getData(), getContentResolver());
		if (address == null)
		{
			Toast.makeText(this, "No address listed for contact.", Toast.LENGTH_LONG).show();
			return;
		}

		// The state is written before the country is resolved so configureStateField can normalise
		// it against that country's list.
		setFieldText(stateField, address.state);
		setFieldText(addressLineOneField, address.address1);
		setFieldText(addressLineTwoField, address.address2);

		// Country resolution: a direct match on the contact's country, else a country inferred
		// from the state through toStateValue, else an empty string.
		String countryName = "";
		Country country = countryDirectory.findCountry(address.country);
		if (country != null)
		{
			countryName = country.display;
		}
		else if (address.state != null)
		{
			String stateCountryName = countryDirectory.toStateValue(address.state);
			if (stateCountryName != null)
			{
				configureStateField(stateCountryName);
				countryName = stateCountryName;
			}
		}

		countryField.setText(countryName);
		countryCode = countryName;
		configureStateField(countryName);
		updateZipHint(countryName);

		setFieldText(nameField, address.displayName);
		setFieldText(cityField, address.city);
		setFieldText(zipField, address.zip);
	}

	/**
	 * Expects a JSON string with an "item" object holding the contact and an "addresses" array,
	 * and uses only the first address. A JSONException is logged and leaves any fields already set
	 * in place.
	 */
	private void onContactDetailReceived(final Intent data)
	{
		try
		{
			String detail = data.getStringExtra("agi.content.extras.ADDRESS_DETAIL");
			JSONObject intentJson = new JSONObject(detail);
			JSONObject itemJson = intentJson.getJSONObject("item");

			app.contacts.ContactRecord contact = app.contacts.ContactRecord.fromJson(itemJson.toString());
			JSONArray jsonAddresses = itemJson.getJSONArray("addresses");
			if (jsonAddresses.length() == 0)
			{
				Toast.makeText(this, "No address listed for contact.", Toast.LENGTH_LONG).show();
				return;
			}
			app.contacts.ContactRecord.Address address = app.contacts.ContactRecord.Address.fromJson(jsonAddresses.getJSONObject(0).toString());

			setFieldText(stateField, address.state);
			setFieldText(addressLineOneField, address.address1);
			setFieldText(addressLineTwoField, address.address2);

			String countryName = "";
			Country country = countryDirectory.findCountry(address.country);
			if (country != null)
			{
				countryName = country.display;
			}
			else if (address.state != null)
			{
				String stateCountryName = countryDirectory.toStateValue(address.state);
				if (stateCountryName != null)
				{
					configureStateField(stateCountryName);
					countryName = stateCountryName;
				}
			}
			countryField.setText(countryName);

			setFieldText(nameField, contact.getDisplayName());
			setFieldText(cityField, address.city);
			setFieldText(zipField, address.zip);
			countryCode = countryName;
			configureStateField(countryName);
			updateZipHint(countryName);
			// Snapshot is built from the filled fields, so pressing Done without edits returns
			// new_contact false.
			originalAddress = buildContactRecord().toJson();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}


	private void restoreFromIntent()
	{
		if (getIntent().hasExtra("agi.app.extras.edit_address_type"))
		{
			// Read before the JSON extra because getAddress needs the type.
			addressType = (AddressType) getIntent().getSerializableExtra("agi.app.extras.edit_address_type");
		}

		if (getIntent().hasExtra("agi.app.extras.json"))
		{
			String json = getIntent().getStringExtra("agi.app.extras.json");
			if (json != null)
			{
				ContactRecord contact = ContactRecord.fromJson(json);
				Address address = contact.getAddress(addressType);
				setFieldText(nameField, address.displayName);
				countryField.setText(address.country);
				// The country text is set first because applyCountry looks it up; an unknown
				// country leaves countryCode at the default set by initCountry.
				applyCountry(countryDirectory.findCountry(getTrimmedText(countryField)));
				State stateDirectory = countryDirectory.getState(countryCode);
				String stateValue = address.state;
				// The stored state value is converted back to its display text when the country
				// has a state list.
				String stateDisplay = stateDirectory != null ? stateDirectory.displayFor(stateValue) : stateValue;
				setFieldText(stateField, stateDisplay);
				setFieldText(cityField, address.city);
				setFieldText(addressLineOneField, address.address1);
				setFieldText(addressLineTwoField, address.address2);
				setFieldText(zipField, address.zip);
			}
			// Removed so later reads of this intent no longer see the address.
			getIntent().removeExtra("agi.app.extras.json");
		}
		if (restoredCountry != null)
		{
			countryField.setText(restoredCountry);
		}
	}

	private void initCountry()
	{
		countryField.setOnClickListener(new LocaleOptionsClickListener(this));
		// Entry 0 of the directory is the default country until intent data or a pick replaces it.
		applyCountry(countryDirectory.getCountry(0));
	}

	/**
	 * A null country is ignored. If restoredCountry holds text, that text is applied instead of
	 * the given country's display name, and configureStateField then clears it.
	 */
	private void applyCountry(final Country country)
	{
		if (country != null)
		{
			String countryValue = (restoredCountry == null) ? country.display : restoredCountry;
			countryCode = countryValue;
			countryField.setText(countryValue);
			configureStateField(countryValue);
			updateZipHint(countryValue);
		}
	}

	private View.OnClickListener createStateClickListener(String disabledState) {
		return new LocaleSubOptionsClickListener(this, disabledState);
	}

	/**
	 * For a country with a state list, any existing state text is normalised through
	 * findStateValue, and the field stops taking touch focus so taps go to the state choice
	 * listener. Otherwise the field becomes free text with no click handler.
	 */
	private void configureStateField(String country)
	{
		restoredCountry = null;
		CharSequence stateValue = stateField.getText();
		if (countryDirectory.getState(country) != null) {
			if (!TextUtils.isEmpty(stateValue)) {
				String stateDisplay = countryDirectory.findStateValue(stateValue.toString(), country);
				stateField.setText(stateDisplay);
			}
			stateField.setOnClickListener(createStateClickListener(country));
			stateField.setFocusableInTouchMode(false);
			stateField.clearFocus();
		} else {
			stateField.setFocusableInTouchMode(true);
			stateField.setOnClickListener(null);
		}
	}

	private void updateZipHint(String country)
	{
		AddressValidator addressValidator = new AddressValidator();
		addressValidator.setCountry(country);

		// Only the United States gets the zip label; every other country gets the postal label.
		String zipHint = (addressValidator.isCountry("United States"))
				? getString(R.string.form_zip) : getString(R.string.form_postal);
		zipField.setHint(zipHint);
	}

	protected void hideKeyboard()
	{
		InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Only a window token is needed, so any attached view in the form would do.
		keyboard.hideSoftInputFromWindow(stateField.getWindowToken(), 0);
	}

	private void showKeyboard()
	{
		InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Null becomes "", the text is trimmed, and the cursor is moved to the end; a null field is
	 * skipped.
	 */
	private void setFieldText(final EditText editText, String text)
	{
		if (editText != null)
		{
			if (text == null)
			{
				text = "";
			}
			editText.setText(text.trim());
			Editable value = editText.getText();
			editText.setSelection(value.length());
		}
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		switch (id)
		{
			case 4:
				// Positive button uses ResetAddressClickListener and negative uses
				// AddressBookClickListener; outside touches cannot dismiss it.
				addressBookDialog = new AlertDialog.Builder(this)
						.setMessage(R.string.address_book_dialog)
						.setPositiveButton(R.string.address_book_dialog_positive, new ResetAddressClickListener(this))
						.setNegativeButton(R.string.address_book_dialog_negative, new AddressBookClickListener(this))
						.create();
				addressBookDialog.setCanceledOnTouchOutside(false);
				dialog = addressBookDialog;
				break;
			default:
				// Every other id is left to the base class.
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public void onDisable(Permission permission) {

	}

	@Override
	public void onExecute(Permission permission) {
		// Called after the contacts permission flow, so the picker opens only then.
		startAddressBookPicker();
	}

	@Override
	public void onEnable(Permission permission) {

	}
}
