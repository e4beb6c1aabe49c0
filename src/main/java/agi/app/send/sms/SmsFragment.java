/*
 * Sends a text message to each recipient through SmsManager and reports the outcome to the host.
 * onCreate adds a PermissionsFragment for SEND_SMS, showSnackBar asks it to request the
 * permission, and its onExecute callback logs a Send event and calls listener.onSmsSendStart. The
 * host then calls sendSms, which sends one message per number, each carrying a pending SMS_SENT
 * broadcast that smsSentReceiver gets only while the fragment is started. The listener is the host
 * activity when it implements SmsSendListener, otherwise a LoggingSmsSendListener.
 */
package agi.app.send.sms;

import agi.analytics.Event;
import agi.app.AGIFragment;
import agi.app.AgiAppIntent;
import agi.app.settings.PermissionListener;
import agi.app.settings.PermissionsFragment;
import app.util.Logger2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SmsFragment extends AGIFragment implements PermissionListener
{
    /**
     * Created with the fragment, registered in onStart and unregistered in onStop; the receiver is
     * handed this fragment.
     */
    final BroadcastReceiver smsSentReceiver = new SmsSendReceiver(this);

    /**
     * Assigned in both branches of onAttach, so it is non-null once the fragment is attached.
     */
    SmsSendListener listener;

    /**
     * Numbers whose send threw during the latest sendSms; a new list is made on each call.
     */
    private ArrayList<String> failedRecipients;

    /**
     * Messages of the current batch whose SMS_SENT result has not arrived yet.
     */
    int pendingSends;

    @Override
    public void onCreate(final Bundle savedState)
    {
        super.onCreate(savedState);
        PermissionsFragment permissionsFragment = PermissionsFragment.newInstance(PermissionsFragment.Permission.SEND_SMS);
        // showSnackBar finds this child fragment again by this tag.
        getChildFragmentManager().beginTransaction().add(permissionsFragment, "agi.app.settings.PermissionsFragment").commit();
    }

    public void showSnackBar(final int buttonId)
    {
        PermissionsFragment permissionsFragment = (PermissionsFragment) getChildFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");
        // The button is looked up under the first child of the activity's content view, so it must
        // sit inside that layout.
        ViewGroup coordinatorLayout = (ViewGroup)(getActivity().findViewById(android.R.id.content));
        ViewGroup rootView = (ViewGroup)(coordinatorLayout.getChildAt(0));
        permissionsFragment.onRequestClicked(rootView.findViewById(buttonId));

    }

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);

        if (activity instanceof SmsSendListener)
        {
            listener = (SmsSendListener) activity;
        }
        else
        {
            listener = new LoggingSmsSendListener();
        }
    }

    @Override
    public void onEnable(final PermissionsFragment.Permission permission) {
        Logger2.error("Permission has been enabled");
    }

    @Override
    public void onDisable(final PermissionsFragment.Permission permission) {

    }

    @Override
    public void onExecute(final PermissionsFragment.Permission permission) {
        Logger2.error("Executing permission");
        getReporter().sendEvent(Event.Category.Navigational, Event.Action.Send);
        // The listener is null before onAttach, so the start callback is skipped then.
        if (listener != null) {
            listener.onSmsSendStart();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // SMS_SENT results that arrive while the fragment is stopped are not received.
        registerSmsReceiver();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        unregisterSmsReceiver();
    }

    public void sendSms(final String[] phoneNumbers, final String recipientId)
    {
        // A null array sends nothing and reports nothing to the listener.
        if (phoneNumbers != null)
        {
            final SmsManager smsMgr = SmsManager.getDefault();

            failedRecipients = new ArrayList<String>();

            for (final String number : phoneNumbers)
            {
                try
                {
                    // Every message uses request code 0 and the same action, so Android returns
                    // one shared PendingIntent and a result is not tied to a number. Android 12
                    // requires a mutability flag, and FLAG_IMMUTABLE exists from API 23.
                    smsMgr.sendTextMessage(number, null, recipientId, PendingIntent.getBroadcast(getActivity()
                                                                                                         .getApplicationContext(), 0, new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.SMS_SENT)),
                                                                                                 Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0), null);
                }
                catch (NullPointerException e)
                {
                    failedRecipients.add(number);
                    Logger2.error(String.format("Could not send SMS message: %s ", e.getStackTrace()));
                }
            }
            // Example: 3 numbers with one failure give pendingSends 2, the results still expected.
            pendingSends = phoneNumbers.length - failedRecipients.size();
            // A single failure reports an error for the whole batch, even when other numbers went
            // out.
            if (failedRecipients.size() > 0)
            {
                // show error dialog
                listener.onSmsSendError("Sms failed.");
            }
        }
    }

    private void registerSmsReceiver()
    {
        final IntentFilter filter = new IntentFilter(AgiAppIntent.buildActionName(AgiAppIntent.Action.SMS_SENT));

        // RECEIVER_NOT_EXPORTED, needed from API 33, keeps broadcasts from other apps away from
        // the SMS_SENT receiver.
        if (Build.VERSION.SDK_INT >= 33)
        {
            getActivity().registerReceiver(smsSentReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            getActivity().registerReceiver(smsSentReceiver, filter);
        }
    }

    private void unregisterSmsReceiver()
    {
        try
        {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored so that onStop does not fail here.
            getActivity().unregisterReceiver(smsSentReceiver);
        }
        catch (final IllegalArgumentException ignored)
        {
        }
    }
}
