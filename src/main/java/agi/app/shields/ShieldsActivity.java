/*
 * Shield screen that, while started, listens for entry-point results and lower-shields broadcasts
 * and starts an entry-point fetch. EntryPointReceiver and ShieldsRetryRunnable call back into the
 * package-private handler, retryRunnable, fetchEntryPoint and startRefresh; startRefresh
 * relaunches the app and closes this screen.
 */
package agi.app.shields;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.BroadcastIntents;
import agi.app.AGIActivity;
import agi.app.ContentSource;
import agi.app.R;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

public class ShieldsActivity extends AGIActivity {

	private EntryPointReceiver receiver;

	final Handler handler = new Handler();
	final Runnable retryRunnable = new ShieldsRetryRunnable(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shields_view);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A new receiver in each onStart pairs with the unregister in onStop, so broadcasts are
		// handled only between the two.
		receiver = new EntryPointReceiver(this);

		String actionName = BroadcastIntents.actionName(getApplicationContext(), "agi.content.actions.LOWER_SHIELDS");
		IntentFilter filter = new IntentFilter("agi.content.actions.GET_ENTRY_POINT_COMPLETED");
		filter.addAction(actionName);
		registerReceiver(receiver, filter);

		fetchEntryPoint();
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			// unregisterReceiver throws IllegalArgumentException if the receiver is not currently
			// registered.
			unregisterReceiver(receiver);
		}
		// ok to swallow this
		catch (IllegalArgumentException e) {
		}

	}
	
	void fetchEntryPoint(){
		ServiceHelper helper = ServiceHelper.getInstance(getApplicationContext());
		helper.stopPendingServices();
		helper.fetchEntryPoint(((ContentSource) getApplication()).getEntryPoint());
	}

	final void startRefresh(){
		// Cancels any pending retry so no fetch fires after the relaunch; CLEAR_TOP removes
		// activities above an existing launch activity in its task.
		handler.removeCallbacks(retryRunnable);
		Intent pkgIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
		pkgIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pkgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(pkgIntent);
		finish();
	}

}
