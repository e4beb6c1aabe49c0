/*
 * Runs on a new thread when an SMS send fails and calls sendRemote on the activity's draft with
 * draftUri. It does nothing when there is no draft.
 */
package agi.app.send.sms;

class ContactBroadcastRunnable implements Runnable {
    final SendSmsActivity activity;

    ContactBroadcastRunnable(SendSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (activity.getDraft() != null)
        {
            activity.getDraft().sendRemote(activity.getBaseContext(), activity.draftUri);
        }
    }
}
