/*
 * Declares two notifications, onStart and onFinish, neither taking arguments.
 */
package agi.apiclient.client;

public interface SessionCallback {
	public void onStart();

	public void onFinish();
}
