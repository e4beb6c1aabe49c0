package agi.app.homemarketing;

import agi.app.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class HomeMarketingWebviewDialogFragment extends DialogFragment {
	Delegate delegate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.HomeMarketingWebviewDialog);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Unlike the download fragment, this fragment rethrows a failed cast with a message, so
		// attaching to a host that is not a Delegate fails at once.
		try {
			// prefer the target fragment, fall back to the activity
			delegate = (Delegate) getTargetFragment();
			if (delegate == null) {
				delegate = (Delegate) activity;
			}

		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement HomeMarketingWebviewDialogFragment.Delegate");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.home_marketing_webview_dialog, container);

		// mark this webview dialog as NOT-cancelable by clicking outside of the
		// container box
		getDialog().setCanceledOnTouchOutside(false);

		bindViews(view);

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// nothing is saved
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// This covers cancelling, such as the back key. The close button and the close URL call
		// onClose themselves before dismiss, and dismiss does not pass through onCancel.
		super.onCancel(dialog);

		if (delegate != null) {
			delegate.onClose();
		}
	}

	private void bindViews(View view) {
		// setup the webview
		WebView webView = (WebView) view.findViewById(R.id.home_marketing_webview);
		webView.loadUrl(getArguments().getString("HomeMarketingWebviewDialogFragment.URL"));
		// Colour 0 is fully transparent, so the dialog style's background shows behind the page.
		webView.setBackgroundColor(0);
		webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new CloseUrlWebViewClient(this));

		ImageView closeBtn = (ImageView) view.findViewById(R.id.closeBtn);
		// The close button and the header title are optional in the layout, and each is skipped
		// when it is absent.
		if (closeBtn != null) {
			closeBtn.setOnClickListener(new CloseClickListener(this));
		}

		TextView titleTxt = (TextView) view.findViewById(R.id.home_marketing_header_title);
		String whatsNewTitle = getArguments().getString("HomeMarketingWebviewDialogFragment.TITLE");
		if (titleTxt != null) {
			titleTxt.setText(whatsNewTitle);
		}
	}
}
