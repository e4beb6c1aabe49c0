package agi.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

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

}
