package agi.app.cardbuilder;

/**
 * Photo alert. Its positive choice sends the card even though a photo was scaled.
 */
public class CardBuilderActivity$PhotoAlert extends EditAlertDialogFragment {

    final CardBuilderActivity activity;

    public CardBuilderActivity$PhotoAlert(CardBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.sendCard();
    }

}
