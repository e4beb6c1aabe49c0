/*
 * Web view screen for one push message. It loads the launching intent. When no network is
 * available it hides the web view and shows an error dialog; otherwise it stores the message id
 * from the intent on the push session. A failed page load makes the web view transparent and asks
 * the message dialog fragment to dismiss later.
 */
package agi.app.push;

import agi.app.R;
import agi.app.dialog.MessageDialogFragment;
import agi.app.webview.WebViewActivity;
import agi.app.webview.WebViewCallback;
import app.push.PushClientFactory;
import app.util.NetworkUtil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class NotificationActivity extends WebViewActivity implements WebViewCallback
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        checkConnectionAndLoad();
    }

    private void checkConnectionAndLoad()
    {
        // The intent is loaded even when offline; the check below only decides what happens next.
        loadIntent(getIntent());

        if (!NetworkUtil.isNetworkAvailable(this))
        {
            webView.setVisibility(View.GONE);
            createErrorDialog().show();
        }
        else
        {
            markAsRead();
        }
    }

    private void markAsRead()
    {
        // Reads the id put there by the news list; a missing extra passes null to setToken.
        String notificationId = getIntent().getStringExtra("agi.app.extras.notification_id");
        PushClientFactory.getClient(getApplication()).getSession().setToken(notificationId);
    }

    @Override public void onPageLoadFailed(String url)
    {
        webView.setBackgroundColor(Color.TRANSPARENT);
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
    }

    private Dialog createErrorDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With a null listener the OK button simply closes the dialog.
        builder
            .setTitle(R.string.alert_dialog_title_error_generic)
            .setMessage(R.string.alert_dialog_msg_error)
            .setPositiveButton(R.string.agi_app_alert_dialog_ok, null);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
