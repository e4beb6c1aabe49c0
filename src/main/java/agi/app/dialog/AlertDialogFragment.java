/*
 * Shows an alert dialog built from arguments written by AlertDialogArgs. display creates an
 * instance, and attach swaps out any fragment already under the tag "AlertDialogFragment".
 * onAttach makes the activity the delegate when it implements AlertDialogDelegate; otherwise
 * DefaultAlertDelegate stays. createDialogBuilder reads the arguments, applies defaults and wires
 * each button to a listener that reports the id to the delegate.
 */
package agi.app.dialog;

import agi.app.R;
import app.util.Logger2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class AlertDialogFragment extends AbsDialogFragment {
    /**
     * Listeners read this field at click time, so the replacement made in onAttach reaches them.
     */
    AlertDialogDelegate delegate = new DefaultAlertDelegate(this);
    
    public static void display(FragmentManager fm, AlertDialogArgs args) {
        attach(fm, newInstance(args));
    }

    public static void display(FragmentManager fm, String title, String msg, int id) {
        attach(fm, newInstance(title, msg, id));
    }

    private static void attach(FragmentManager fm, Fragment frag) {
        FragmentTransaction tx = fm.beginTransaction();

        // Kill previous instance
        final Fragment dialog = fm.findFragmentByTag("AlertDialogFragment");
        // Removal and add share one transaction, which is committed only in the add branch.
        if (dialog != null)
            tx.remove(dialog);
        
        // A fresh instance from newInstance is neither added nor visible, so display always
        // reaches the add and commit.
        if (!(frag.isVisible() || frag.isAdded()))
            tx.add(frag, "AlertDialogFragment").commit();
    }
    
    public static AlertDialogFragment newInstance(AlertDialogArgs args) {
        final AlertDialogFragment frag = new AlertDialogFragment();
        frag.setArguments(args.getBundle());
        return frag;
    }
    
    public static AlertDialogFragment newInstance() {
        return newInstance(new AlertDialogArgs(-1));
    }

    public static AlertDialogFragment newInstance(String title, String msg, int id) {
        return newInstance(new AlertDialogArgs(id).setTitle(title).setMessage(msg));
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialogBuilder().create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        try {
            // For activities not implementing the interface the cast fails and the catch only
            // logs, keeping the current delegate.
            delegate = (AlertDialogDelegate) activity;
        } catch (ClassCastException e) {
            Logger2.debug(String.format("No AlertDialogDelegate set: %s", e.getMessage()));
        }
    }
    
    protected AlertDialog.Builder createDialogBuilder() {
        final String title = getArguments().getString("extra_title");
        final String message = getArguments().getString("extra_message");
        // Labels default to "" so the checks below treat missing and empty alike. Title and
        // message have no default, so only an explicit "" selects the resource fallback, and a
        // missing one stays null.
        final String positiveLabel = getArguments().getString("extra_positive_label", "");
        final String negativeLabel = getArguments().getString("extra_negative_label", "");
        String neutralLabel = getArguments().getString("extra_neutral_label", "");
        final int id = getArguments().getInt("extra_id");
        
        final String titleVal = "".equals(title) ? getString(R.string.agi_app_alert_dialog_title) : title;
        final String msgVal = "".equals(message) ? getString(R.string.agi_app_alert_dialog_msg_error) : message;
        
        // With no label at all, an OK neutral button is added; for example, newInstance(title,
        // msg, id) sets no labels and gets only OK.
        if ("".equals(neutralLabel) && "".equals(positiveLabel) && "".equals(negativeLabel))
            neutralLabel = getString(R.string.agi_app_alert_dialog_ok);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setTitle(titleVal)
            .setMessage(msgVal);
        
        if (!"".equals(neutralLabel))
            builder.setNeutralButton(neutralLabel, new NeutralClickListener(this, id));
        
        if (!"".equals(positiveLabel))
            builder.setPositiveButton(positiveLabel, new PositiveClickListener(this, id));

        if (!"".equals(negativeLabel))
            builder.setNegativeButton(negativeLabel, new NegativeClickListener(this, id));
        
        return builder;
    }
}
