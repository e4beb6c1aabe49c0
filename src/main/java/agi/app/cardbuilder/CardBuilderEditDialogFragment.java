package agi.app.cardbuilder;

/**
 * Edit dialog that keeps a reference to the card builder activity creating it. The system
 * recreates it through the public no-argument constructor, without that reference.
 */
public class CardBuilderEditDialogFragment extends EditAlertDialogFragment {
    final CardBuilderActivity activity;

    public CardBuilderEditDialogFragment() {
        this(null);
    }

    CardBuilderEditDialogFragment(CardBuilderActivity cardBuilderActivity) {
        super();
        this.activity = cardBuilderActivity;
    }
}
