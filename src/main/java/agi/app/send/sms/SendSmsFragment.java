/*
 * SMS fragment whose layout holds the send button. A click shows the permission snackbar through
 * SmsFragment.showSnackBar, anchored on send_snack_bar, and the inherited PermissionListener
 * callbacks carry the send on.
 */
package agi.app.send.sms;

import agi.app.R;
import agi.app.settings.PermissionListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SendSmsFragment extends SmsFragment implements PermissionListener
{
    private View rootView;

    private View sendButton;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view returned by super.onCreateView is discarded in favour of this fragment's own
        // layout.
        rootView = inflater.inflate(R.layout.send_sms_button_fragment, container, false);

        sendButton = rootView.findViewById(R.id.send_sms_button);
        sendButton.setOnClickListener(new SendButtonClickListener(this));

        return rootView;
    }

    public void onSendClicked() {
        super.showSnackBar(R.id.send_snack_bar);
    }

}
