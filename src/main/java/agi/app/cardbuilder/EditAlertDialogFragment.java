package agi.app.cardbuilder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Alert shown by the card builder: its title, message and button labels come from the arguments
 * "title", "message", "positiveLabel" and "negativeLabel"; a button is left out when its label
 * is absent. Subclasses act on a choice through onPositive and onNegative.
 */
public abstract class EditAlertDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        if (args.getString("positiveLabel") != null) {
            builder.setPositiveButton(args.getString("positiveLabel"), new PositiveClickListener(this));
        }
        if (args.getString("negativeLabel") != null) {
            builder.setNegativeButton(args.getString("negativeLabel"), new NegativeClickListener(this));
        }
        return builder.create();
    }

    void onPositiveClick() {
        onPositive();
    }

    void onNegativeClick() {
        onNegative();
    }

    public void onPositive() {
    }

    public void onNegative() {
    }
}
