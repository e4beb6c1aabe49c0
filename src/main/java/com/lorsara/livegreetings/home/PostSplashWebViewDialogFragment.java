/*
 * Shows the post-splash page in a frameless, centered WebView dialog with a title line and a close
 * button. newInstance stores the title as an argument, and onCreate sets the style and injects the
 * non-view members. onAttach resolves the delegate from the target fragment, or else from the host
 * activity. onCreateView sizes the window and fills the views, and the close button reports to the
 * delegate before dismissing.
 */
package com.lorsara.livegreetings.home;

import agi.app.helpers.UrlBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.google.inject.Inject;

import roboguice.RoboGuice;

public class PostSplashWebViewDialogFragment extends DialogFragment {
    /**
     * Argument key for the title text shown above the page.
     */
    public static final String TITLE = "PostSplashWebViewDialogFragment.TITLE";
    PostSplashDelegate delegate;
    @Inject UrlBuilder mUrlBuilder;


    public static PostSplashWebViewDialogFragment newInstance(String title) {
        PostSplashWebViewDialogFragment fragment = new PostSplashWebViewDialogFragment();

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);

        return fragment;
    }

    public PostSplashWebViewDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogFragmentTheme);
        // Non-view members, including mUrlBuilder, are injected here, before setupViews reads the
        // builder from onCreateView.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Verify that the host activity implements the callback interface
        try {
            // A target fragment takes precedence and the activity is used only when none is set; a
            // host that is not a PostSplashDelegate fails here with a ClassCastException.
            delegate = (PostSplashDelegate) getTargetFragment ();
            if (delegate == null) {
                delegate = (PostSplashDelegate) activity;
            }
        } catch (ClassCastException e) {
            // The calling fragment or activity must implement PostSplashWebViewDialogFragment.Delegate
            throw new ClassCastException(activity.toString() + " must implement PostSplashWebViewDialogFragment.Delegate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.post_splash_webview_dialog_fragment, container);

        // sizers
        getDialog().setCanceledOnTouchOutside(false);
        // Touches outside the dialog do not cancel it; the window wraps its content and is
        // centered.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);

        setupViews (view);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View members are injected only after the view exists.
        RoboGuice.getInjector(getActivity()).injectViewMembers(this);
    }

    private void setupViews (View view) {

        WebView webView = (WebView) view.findViewById(R.id.post_splash_web_view);
        // Loads the same POST_SPLASH page that PostSplashFetchTask fetched.
        webView.loadUrl(mUrlBuilder.buildUrl(UrlBuilder.WebViewPage.POST_SPLASH.getKey()));

        ImageView close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new PostSplashCloseListener(this));

        TextView titleView = (TextView) view.findViewById(R.id.post_splash_title);
        // Reads the title stored by newInstance; without those arguments getArguments() is null,
        // so the fragment must be created through newInstance.
        titleView.setText(getArguments().getString(TITLE));
    }


}
