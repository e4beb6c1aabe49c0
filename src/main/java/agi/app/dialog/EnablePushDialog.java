/*
 * Asks the user to opt in to or out of push notifications. onCreateDialog gets a PushClient from
 * PushClientFactory using the application context and gives it to both button listeners, which run
 * SetPushOptionTask with true or false.
 */
package agi.app.dialog;

import agi.app.R;
import app.push.PushClient;
import app.push.PushClientFactory;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

public class EnablePushDialog extends AbsDialogFragment {
	
	/**
	 * The empty override skips the superclass save, so the dialog's state is not written to the
	 * bundle.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Prevent saved state
	}
	
    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
    	PushClient ppc = PushClientFactory.getClient((Application) getContext().getApplicationContext());
    	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.alert_dialog_push_title));
               builder.setMessage(getString(R.string.alert_dialog_push_message))
               
               .setPositiveButton(getString(R.string.alert_dialog_push_opt_in),
                            new OptInClickListener(this, ppc))
                            
               .setNegativeButton(getString(R.string.alert_dialog_push_opt_out),
                            new OptOutClickListener(this, ppc))
                               ;
        return builder.create();
    }

}
