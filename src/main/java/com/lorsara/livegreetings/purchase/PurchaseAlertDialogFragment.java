/*
 * Shows an OK/Cancel alert whose title and message are passed as fragment arguments. The choice
 * goes to the hosting activity when it implements PurchaseAlertListener, and otherwise to a
 * PurchaseAlertNoOpListener. Keeping the texts in the arguments Bundle lets them survive fragment
 * recreation.
 */
package com.lorsara.livegreetings.purchase;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.lorsara.livegreetings.R;

public class PurchaseAlertDialogFragment extends DialogFragment {

	public static PurchaseAlertDialogFragment newInstance(String title, String message) {
		PurchaseAlertDialogFragment fragment = new PurchaseAlertDialogFragment();

		Bundle arguments = new Bundle();
		arguments.putString("PurchaseAlertDialogFragment.TITLE", title);
		arguments.putString("PurchaseAlertDialogFragment.MESSAGE", message);
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String title = getArguments().getString("PurchaseAlertDialogFragment.TITLE");
		String message = getArguments().getString("PurchaseAlertDialogFragment.MESSAGE");

		PurchaseAlertListener listener;
		// The instanceof check keeps the cast from failing for host activities that lack the
		// listener interface.
		if (getActivity() instanceof  PurchaseAlertListener) {
			listener = (PurchaseAlertListener) getActivity();
		} else {
			listener = new PurchaseAlertNoOpListener(this);
		}

		return new AlertDialog.Builder(getActivity())
			.setIcon(R.drawable.ic_launcher)
			.setTitle(title)
			.setPositiveButton(R.string.button_ok, new PurchaseAlertConfirmListener(this, listener))
			.setNegativeButton(R.string.button_cancel, new PurchaseAlertCancelListener(this, listener))
			.setMessage(message)
			.create();
	}

}
