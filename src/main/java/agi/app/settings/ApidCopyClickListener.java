/*
 * Copies the push id shown in a preference's summary to the clipboard when that preference is
 * tapped, then confirms with a short toast.
 */
package agi.app.settings;

import agi.app.R;

import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.widget.Toast;

class ApidCopyClickListener implements OnPreferenceClickListener {
	final ApidSummaryCallback callback;
	ApidCopyClickListener(final ApidSummaryCallback cb){
		this.callback = cb;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
			// The summary holds the id that ApidSummaryCallback wrote, so the clipboard gets
			// exactly the text the user sees.
			callback.fragment.copyToClipboard(preference.getSummary());
			Toast.makeText(callback.fragment.getActivity(), R.string.preference_push_apid_copied_message, Toast.LENGTH_SHORT).show();
			return true;
	}
}
