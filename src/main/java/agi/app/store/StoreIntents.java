/*
 * Builds and launches an Intent whose action, data URI and one extra all come from string
 * resources, so the store target is set in resources.
 */
package agi.app.store;

import agi.app.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class StoreIntents {
	public static void openStore(Activity activity) {
		if (activity != null)
			activity.startActivity(buildStoreIntent(activity.getApplicationContext()));
	}

	public static Intent buildStoreIntent(final Context c) {
		final Intent i = new Intent();
		i.setAction(c.getString(R.string.config_store_action));

		final String data = c.getString(R.string.config_store_data);
		// Empty data, key or value resources leave that part out; the action is always set.
		if (!TextUtils.isEmpty(data))
			i.setData(Uri.parse(data));

		final String key = c.getString(R.string.config_store_details);
		final String value = c.getString(R.string.config_store_id);
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
			i.putExtra(key, value);

		return i;
	}
}
