/*
 * Send option for printed cards: it supplies a fixed name and key, its layout, its intent action
 * and its recipient labels. It is available only on Gingerbread or newer, when the constructor
 * flag is set and the print feature flag is on. isValid checks message and photo results from the
 * extras, and the errors list records each failure once so the latest one can be reported as a
 * string resource. A static pair of helpers stores a continue choice in a private preferences
 * file.
 */
package agi.app.send.print;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.Account;
import agi.apiclient.content.Flag;
import agi.app.AGIBaseApplication;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import agi.app.cardbuilder.photo.PhotoActivity.PhotoValidationReason;
import agi.app.send.RecipientFormConfig;
import agi.app.send.SendOption;
import agi.app.session.UploadNotifier;
import app.contacts.ContactRecord;
import app.contacts.ContactRecord.Address.AddressType;
import app.validator.TextValidator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.inject.Inject;

import java.util.ArrayList;

public class Print implements SendOption, RecipientFormConfig
{

	@Inject
	private AnalyticsReporter mReporter;

	/**
	 * Errors in order of first occurrence; nothing here clears the list, so it grows over the
	 * object's life.
	 */
	private final ArrayList<Error> errors = new ArrayList<>();
	private boolean enabled = true;

	public static boolean getContinuePreference(Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("ValidatePreference", Context.MODE_PRIVATE);
		// Returns false when the preferences are missing or the key was never written.
		return prefs != null && prefs.contains("ContinuePreference") ? prefs.getBoolean("ContinuePreference", false) : false;
	}

	public static void setContinuePreference(Activity activity, boolean continueValidPrint) {
		SharedPreferences prefs = activity.getSharedPreferences("ValidatePreference", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("ContinuePreference", continueValidPrint);
		// commit writes synchronously before returning.
		editor.commit();
	}

	public Print () {}
	public Print(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public TextValidator createValidator()
	{
		return null;
	}

	@Override
	public String getName()
	{
		return "print";
	}

	@Override
	public String getKey()
	{
		return "print";
	}

	@Override
	public String getSummary(final Context context, final Account senderAccount)
	{
		return null;
	}

	@Override
	public String getErrorMessage(Context context, final int[] errorCodes)
	{
		return "";
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.send_options_print;
	}

	@Override
	public Action getIntentAction()
	{
		return Action.VIEW_SEND_PRINT;
	}

	@Override
	public boolean isSelectable()
	{
		return false;
	}

	@Override
	public boolean isAvailable(final Context context)
	{
		// Version support is checked first, and the feature flags are only consulted on supported
		// versions.
		return (isSdkUnsupported()) ? false : isFeatureEnabled();
	}

	boolean isFeatureEnabled() {
		return enabled && Flag.isEnabled(Flag.ECard.PRINT);
	}

	@Override
	public String getRecipient(ContactRecord record)
	{
		// Lowercased enum name, so this yields "return_address".
		return AddressType.RETURN_ADDRESS.name().toLowerCase();
	}

	@Override
	public String getRecipientLabel(final ContactRecord record)
	{
		// Likewise yields "destination_address".
		return AddressType.DESTINATION_ADDRESS.name().toLowerCase();
	}

	@Override
	public UploadNotifier getAppState(final Context context)
	{
		return (UploadNotifier) ((AGIBaseApplication) context.getApplicationContext()).getSecondary();
	}

	@Override
	public boolean requiresUpload() {
		// Print uploads from MailYourCardActivity with the secondary notifier.
		return false;
	}

	@Override
	public int getErrorResourceId() {
		Error error = getLastError();
		// Reports the most recently added error, or -1 when none has been recorded.
		return error != null ? error.resourceId : -1;
	}

	@Override
	public int getPriority()
	{
		return -1;
	}

	private Error getLastError() {
		return errors.size() > 0 ? errors.get(errors.size() - 1) : null;
	}

	/**
	 * A failed check blocks only the first time its error is seen. A first call with
	 * message_validation false adds INVALID_CHARACTERS and returns false; a second identical call
	 * finds it already recorded and returns true.
	 */
	@Override
	public boolean isValid(Bundle extras) {
		boolean success = true;

		if(extras.containsKey("agi.app.extras.message_validation")) {
			boolean messageSuccess = extras.getBoolean("agi.app.extras.message_validation");
			success = messageSuccess || addErrorOnce(Error.INVALID_CHARACTERS);
		}

		// The photo check is skipped once the message check has failed, and the reason is compared
		// against PhotoValidationReason ordinals.
		if(success && extras.containsKey("agi.app.extras.photo_valid")) {
			int reason =  extras.getInt("agi.app.extras.photo_valid");
			if ((reason == PhotoValidationReason.INVALID_DIMENSIONS.ordinal() && !addErrorOnce(Error.INVALID_DIMENSIONS))
					|| (reason == PhotoValidationReason.INVALID_SCALE.ordinal() && !addErrorOnce(Error.INVALID_SCALE))) {
				success = false;
			}
		}
		
		return success;
	}
	
	/**
	 * Returns false when the error is newly added and true when it was already in the list.
	 */
	private boolean addErrorOnce(Error error) {
		if(!errors.contains(error)) {
			errors.add(error);
			return false;
		} else {
			return true;
		}
	}

	
	private boolean isSdkUnsupported() {
		// Gingerbread is API 9, so only versions below 9 are excluded.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
	}

	/**
	 * Each error pairs the message string shown to the user with the analytics action for it.
	 */
	public enum Error {
		INVALID_DIMENSIONS(R.string.send_options_print_invalid_dimensions_message, Event.Action.PhotoTooLarge),
		INVALID_SCALE(R.string.send_options_print_invalid_scale_message, Event.Action.PhotoScaledTooMuch),
		INVALID_CHARACTERS(R.string.send_options_print_invalid_characters_message, Event.Action.UnsupportedChars);

		public final int resourceId;
		public final Event.Action alertId;

		Error(int resourceId, Event.Action alertId) {
			this.resourceId = resourceId;
			this.alertId = alertId;
		}
	}
}
