/*
 * Click handler that hides the keyboard and opens the locale options list, filled with the country
 * names from countryDirectory.
 */
package agi.app.send.print;

import agi.app.AgiAppIntent;

import android.content.Intent;
import android.view.View;

class LocaleOptionsClickListener implements View.OnClickListener {
    final EditAddressActivity activity;

    LocaleOptionsClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboard();

        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_LOCALE_OPTIONS));
        intent.putExtra("agi.app.extras.options", activity.countryDirectory.getCountryNames());
        // Request code 1 tags the result of this country list, distinct from the 0 used for the
        // state list.
        activity.startActivityForResult(intent, 1);
    }
}
