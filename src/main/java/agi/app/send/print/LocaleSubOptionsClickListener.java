/*
 * Click handler that shows the state list for one locale key, built from countryDirectory, and
 * does nothing when that key has no state data.
 */
package agi.app.send.print;

import agi.app.AgiAppIntent;
import agi.app.region.State;
import agi.app.region.StateEntry;

import android.content.Intent;
import android.view.View;

class LocaleSubOptionsClickListener implements View.OnClickListener {
    final EditAddressActivity activity;
    final String localeKey;

    LocaleSubOptionsClickListener(EditAddressActivity activity, String localeKey) {
        this.activity = activity;
        this.localeKey = localeKey;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // A null State means no sub-options exist for this key, so no picker opens and
        // stateField's focusability is left unchanged.
        State state = activity.countryDirectory.getState(localeKey);

        if (state != null) {
            StateEntry[] stateEntries = state.getEntries();
            // Displays keep the entry order, so option i is stateEntries[i].display; an empty
            // entry array yields an empty list.
            String[] stateDisplays = new String[stateEntries.length];
            for (int idx = 0; idx < stateEntries.length; idx++) {
                stateDisplays[idx] = stateEntries[idx].display;
            }
            Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_LOCALE_OPTIONS));
            intent.putExtra("agi.app.extras.options", stateDisplays);
            // Request code 0 tags the state list's result, and stateField is made focusable only
            // after a list has been launched.
            activity.startActivityForResult(intent, 0);
            activity.stateField.setFocusable(true);
        }
    }
}
