/*
 * Shows a centred, content-sized dialog offering sign-in, account creation and cancel; the first
 * two call back into the owning AccountView and then dismiss, while cancel and an optional close
 * button only dismiss.
 */
package agi.app.account;

import agi.app.R;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class AccountOptionsDialog extends Dialog {

	protected AccountView owner;

	public AccountOptionsDialog(AccountView owner) {
		super(owner.getContext(), R.style.AccountOptionsDialog);
		setContentView(R.layout.account_options);
		// Touching outside does not dismiss the dialog, so one of its buttons must close it.
		setCanceledOnTouchOutside(false);

		// Changes to these parameters reach the window through the setAttributes call below.
		WindowManager.LayoutParams windowParams = getWindow().getAttributes();
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

		AccountOptionsDialog.this.getWindow().setAttributes(windowParams);

		this.owner = owner;

		bindButtons();
	}

	protected void bindButtons() {
		// The root must be a RelativeLayout or the cast throws; it serves only to find the close
		// button by tag.
		RelativeLayout rootView = (RelativeLayout) findViewById(R.id.signin_common_layout_root);

		View signInButton = findViewById(R.id.account_sign_in);
		signInButton.setOnClickListener(new SignInClickListener(AccountOptionsDialog.this));

		View createAccountButton = findViewById(R.id.account_create);
		createAccountButton.setOnClickListener(new CreateAccountClickListener(AccountOptionsDialog.this));

		View cancelButton = findViewById(R.id.account_cancel);
		cancelButton.setOnClickListener(new CancelClickListener(AccountOptionsDialog.this));

		// The close button is optional in the layout.
		View closeButton = rootView.findViewWithTag("close_btn");
		if (closeButton != null) {
			closeButton.setOnClickListener(new CloseClickListener(AccountOptionsDialog.this));
		}
	}
}
