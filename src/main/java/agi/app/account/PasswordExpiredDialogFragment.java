/*
 * Non-cancelable alert telling the user that their password has expired, with one positive button
 * whose listener is built around this fragment. The injected members are filled by hand when the
 * dialog is created.
 */
package agi.app.account;

import agi.analytics.AnalyticsReporter;
import agi.app.R;
import agi.app.helpers.UrlBuilder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.inject.Inject;

import roboguice.RoboGuice;

public class PasswordExpiredDialogFragment extends DialogFragment {
    @Inject AnalyticsReporter mReporter;
    @Inject UrlBuilder mUrlBuilder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills mReporter and mUrlBuilder from the host activity's injector, so getActivity must
        // be non-null here, which holds once the fragment is attached.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.password_expired_dialog_title)
                .setMessage(R.string.password_expired_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.password_expired_dialog_positive, new ForgotPasswordClickListener2(this));

        return builder.create();
    }
}
