/*
 * Callback that is told when the marketing web dialog is closed or cancelled.
 */
package agi.app.homemarketing;

public interface Delegate {

	public void onClose();
}
