/*
 * Builds a two-button alert from the title, message and icon arguments. Button taps go to the host
 * activity when it implements PurchaseAlertCallback, and otherwise to UnhandledAlertDelegate,
 * which only logs.
 */
package agi.app.purchase;

import agi.app.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class PurchaseAlertDialogFragment extends DialogFragment {

	@Override 
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String title = getArguments().getString("PurchaseAlertDialogFragment.TITLE");
		String message = getArguments().getString("PurchaseAlertDialogFragment.MESSAGE");
		int icon = getArguments().getInt("PurchaseAlertDialogFragment.ICON");
		PurchaseAlertCallback callback = null;
		if (getActivity() instanceof PurchaseAlertCallback) {
			callback = (PurchaseAlertCallback) getActivity();
		} else {
			callback = new UnhandledAlertDelegate(this);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
			.setTitle(title)
			.setPositiveButton(R.string.purchase_options_alert_ok, new PurchaseAlertClickListener(this, callback))
			.setNegativeButton(R.string.purchase_options_alert_cancel, new AlertCancelClickListener(this, callback))
			.setMessage(message);
		
		// Bundle.getInt returns 0 for a missing key, so only an explicit -1 hides the icon; any
		// other value shows the same fixed drawable.
		if (icon != -1) {
			builder.setIcon(R.drawable.builder_purchaseflow_unlock_icon);
		}
		
		return builder.create();
	}
}
