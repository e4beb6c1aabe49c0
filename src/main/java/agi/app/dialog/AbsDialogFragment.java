/*
 * Base for this package's dialog fragments. Both show overloads defer to DialogFragment but catch
 * IllegalStateException and print it, so a refused show does not throw to the caller.
 */
package agi.app.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public abstract class AbsDialogFragment extends DialogFragment {
    
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returned as 0 if the superclass throws.
        int id = 0;
        try {
            id = super.show(transaction, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        
        return id;
    }
}
