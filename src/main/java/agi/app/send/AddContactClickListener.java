/*
 * When clicked, finds the PermissionsFragment among the fragment's child fragments by its tag,
 * passes the snack bar view to its request handler so messages appear there, and then hides the
 * keyboard.
 */
package agi.app.send;

import agi.app.R;
import agi.app.settings.PermissionsFragment;

import android.view.View;
import android.view.ViewGroup;

class AddContactClickListener implements View.OnClickListener {

    final AddContactFragment fragment;

    AddContactClickListener(AddContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A child fragment must already be added under exactly this tag, because findFragmentByTag
        // returns null when no fragment matches.
        PermissionsFragment permission = (PermissionsFragment) fragment.getChildFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");
        // The first child of the activity's content frame is the root of the inflated layout, and
        // the snack bar view is searched for inside it.
        ViewGroup contentView = (ViewGroup) ((ViewGroup) fragment.getActivity().findViewById(android.R.id.content)).getChildAt(0);
        View contentSnackBarBarLayout = contentView.findViewById(R.id.send_snack_bar);
        permission.onRequestClicked(contentSnackBarBarLayout);
        fragment.hideKeyboard();
    }
}
