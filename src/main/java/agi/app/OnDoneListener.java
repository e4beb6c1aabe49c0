/*
 * Callback that EditorActionHandler runs when a field's send action fires.
 */
package agi.app;

public interface OnDoneListener {

	void onDone();
}
