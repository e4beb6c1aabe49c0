/*
 * Frameless, centered dialog offering sign-in, create-account and cancel buttons to an
 * AccountView. On attach it takes that AccountView from the target fragment, or from the host
 * activity when no target is set. Each button gets a listener built around this fragment, and
 * tapping outside does not cancel it.
 */
package agi.app.account;

import agi.app.R;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

public class AccountOptionsFragmentDialog extends DialogFragment {

	/**
	 * Receives the dialog's choices; it is assigned in onAttach, which runs before the view is
	 * built, and stays null until then.
	 */
	protected AccountView delegate = null;

	public static AccountOptionsFragmentDialog newInstance() {
		return newInstance(new Bundle());
	}

	public static AccountOptionsFragmentDialog newInstance(Bundle args) {
		AccountOptionsFragmentDialog fragment = new AccountOptionsFragmentDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME,R.style.AccountOptionsDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.account_options, container);

		bindButtons(rootView);

		getDialog().setCanceledOnTouchOutside(false);

		// The window attributes are rewritten after inflation so that the dialog wraps its content
		// and sits centered on screen.
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER;
		getDialog().getWindow().setAttributes(params);

		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The target fragment takes priority over the activity. A target of the wrong type, or a
		// non-AccountView activity, raises ClassCastException naming the activity.
		try {
			delegate = (AccountView) getTargetFragment();
			if (delegate == null) {
				delegate = (AccountView) activity;
			}
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement AccountOptionsDelegate");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Intentionally saves no state.
	}

	protected void bindButtons(View rootView) {

		((Button) rootView.findViewById(R.id.account_sign_in)).setOnClickListener(new FragmentSignInClickListener(this));
		((Button) rootView.findViewById(R.id.account_create)).setOnClickListener(new FragmentCreateAccountClickListener(this));
		((Button) rootView.findViewById(R.id.account_cancel)).setOnClickListener(new FragmentCancelClickListener(this));

		// The close image is found by tag and is optional, so layouts without one still bind their
		// three buttons.
		final ImageView imgView = (ImageView) rootView.findViewWithTag("close_btn");

		if (imgView != null) {
			imgView.setOnClickListener(new FragmentCloseClickListener(this));
		}
	}

	protected void dismissDialog() {
		dismiss();
	}
}
