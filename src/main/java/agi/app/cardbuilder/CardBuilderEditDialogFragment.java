package agi.app.cardbuilder;

/**
 * Edit dialog that keeps a reference to the card builder activity creating it.
 */
class CardBuilderEditDialogFragment extends EditAlertDialogFragment {
    final CardBuilderActivity activity;

    CardBuilderEditDialogFragment(CardBuilderActivity cardBuilderActivity) {
        super();
        this.activity = cardBuilderActivity;
    }
}
