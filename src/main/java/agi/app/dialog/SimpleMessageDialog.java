/*
 * Message dialog with a title, a header, an optional body and one button, all built in the
 * constructor on the DefaultDialog theme. The button dismisses the dialog or, after
 * setRemovalOptions(true, id) and with an owner activity set, asks that activity to remove the
 * managed dialog with that id.
 */
package agi.app.dialog;

import agi.app.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class SimpleMessageDialog extends Dialog implements View.OnClickListener {
	TextView bodyView;
	Button okButton;
	boolean removeOnDismiss;
	int dialogId;

	public SimpleMessageDialog(final Context context,
			String title,
			String header,
			String body,
			String buttonLabel) {
		super(context, R.style.DefaultDialog);

		// Called before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // no title bar

		setContentView(R.layout.dialog_simple_message);

		final WindowManager.LayoutParams params = getWindow()
				.getAttributes();
		
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);

		okButton = (Button) findViewById(R.id.msgButton);
		okButton.setText(buttonLabel);
		okButton.setOnClickListener(this);

		((TextView) findViewById(R.id.msgTitle)).setText(title);
		((TextView) findViewById(R.id.msgHeader)).setText(header);
		bodyView = (TextView) findViewById(R.id.msgBody);

		setBody(body);
	}
	
	@Override
	public void onClick(View v) {
		if (v == okButton) {
			// Plain dismiss unless removal was requested and an owner exists; the field defaults,
			// false and 0, mean dismiss.
			if (! removeOnDismiss || getOwnerActivity() == null)
				dismiss();
			else
				getOwnerActivity().removeDialog(dialogId);

		}
	}	

	public void setBody(String body) {
		// A null body hides the view; any string, even an empty one, shows it.
		if (body == null)
			bodyView.setVisibility(View.GONE);
		else {
			bodyView.setText(body);
			bodyView.setVisibility(View.VISIBLE);
		}
	}

	public void setRemovalOptions(boolean removeOnDismiss, int dialogId) {
		this.removeOnDismiss = removeOnDismiss;
		this.dialogId = dialogId;
	}
}
