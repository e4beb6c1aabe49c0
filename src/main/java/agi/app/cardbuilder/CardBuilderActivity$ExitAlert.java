package agi.app.cardbuilder;

import agi.analytics.Event;

/**
 * Exit alert. The negative choice is the one that leaves, after reporting Back.
 */
public class CardBuilderActivity$ExitAlert extends EditAlertDialogFragment {

    final CardBuilderActivity activity;

    public CardBuilderActivity$ExitAlert(CardBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // The dialog is dismissed before finishing, so it is not left attached to a closing
        // activity.
        activity.dismissDialog("ExitAlert");
        activity.mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
        activity.mActivityDelegate.finish(activity);
    }
}
