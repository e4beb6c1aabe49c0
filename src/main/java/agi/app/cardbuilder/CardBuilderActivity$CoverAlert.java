package agi.app.cardbuilder;

import agi.app.R;

/**
 * Cover alert. The positive choice moves past the cover to the last page, and the negative choice
 * stays on the cover.
 */
public class CardBuilderActivity$CoverAlert extends EditAlertDialogFragment {

    final CardBuilderActivity activity;

    public CardBuilderActivity$CoverAlert(CardBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.cardPages.markCurrentRendered();
        // The move to the next page is assumed to reach the final page, so the button is set to
        // Send.
        activity.cardPages.nextPage();
        if (activity.mNextButton != null) {
            activity.mNextButton.setText(R.string.cardbuilder_button_send);
        }
        activity.bindDraftDecorator(activity.draftDecorator);
    }

    @Override
    public void onNegative() {
        activity.cardPages.markCurrentRendered();
    }

}
