/*
 * Runs on a new thread after a successful SMS send and calls loadRemote on the activity's draft
 * with draftUri. It does nothing when there is no draft.
 */
package agi.app.send.sms;

class ContactAddRunnable implements Runnable {
    final SendSmsActivity activity;

    ContactAddRunnable(SendSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (activity.getDraft() != null)
        {
            activity.getDraft().loadRemote(activity.getBaseContext(), activity.draftUri);
        }
    }
}
