package agi.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;

import com.google.inject.Inject;

/**
 * Navigation calls go through this so an implementation can add transitions or tracking around
 * each one.
 */
public interface ActivityDelegate  {

	/**
	 * Alias for activity.startActivity(intent)
	 */
	public void startActivity(Activity activity, Intent intent);
	
	/**
	 * Alias for activity.startActivityForResult(intent, requestCode)
	 */
	public void startActivityForResult(Activity activity, Intent intent, int requestCode);

	/**
	 * Alias for fragment.startActivityForResult(intent, requestCode)
	 */
	public void startActivityForResult(Fragment fragment, Intent intent, int requestCode);

	/**
	 * Alias for activity.finish()
	 */
	public void finish(Activity activity);

	/**
	 * Called by Activity.onKeyDown.
	 * @param activity calling activity
	 * @param keyCode receiving key
	 * @param event the event
	 * @return true if the delegate handled the key event and the calling activity doesn't need to respond to this event.
	 */
	public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event);

/**
 * Both transition hooks are empty here; subclasses supply the animations.
 */
public class DefaultActivityDelegate implements ActivityDelegate {

	@Inject
	private AnalyticsReporter mReporter;

	@Override
	public void startActivity(Activity activity, Intent intent) {
		activity.startActivity(intent);
		overridePendingTransitionForward(activity);
	}
	
	/**
	 * This and the other Bundle overload are not part of ActivityDelegate.
	 */
	public void startActivity(Activity activity, Intent intent, Bundle options) {
		activity.startActivity(intent, options);
		overridePendingTransitionForward(activity);
	}

	@Override
	public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
		overridePendingTransitionForward(activity);
	}

	public void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
		activity.startActivityForResult(intent, requestCode, options);
		overridePendingTransitionForward(activity);
	}

	@Override
	public void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
		fragment.startActivityForResult(intent, requestCode);
		overridePendingTransitionForward(fragment.getActivity());
	}

	/**
	 * Applies the forward transition for a new intent.
	 */
	public void onNewIntent(Activity activity, Intent intent) {
		overridePendingTransitionForward(activity);
	}

	@Override
	public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The Back event is sent every time. If the activity is already finishing, false is
			// returned and the activity handles the key.
			mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
			if (!activity.isFinishing()) {
				activity.finish();
				overridePendingTransitionBack(activity);
				return true;
			}
		}
		return false;
	}

	protected void overridePendingTransitionForward(Activity activity) {

	}

	protected void overridePendingTransitionBack(Activity activity) {

	}

	@Override
	public void finish(Activity activity) {
		activity.finish();
		overridePendingTransitionBack(activity);
	}
}

}
