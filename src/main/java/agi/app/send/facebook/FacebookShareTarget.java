/*
 * Contract for a share destination: check support, share content, prompt an install, map the
 * sender key, handle alert buttons.
 */
package agi.app.send.facebook;

import agi.app.dialog.AlertDialogDelegate;

public interface FacebookShareTarget
		extends
		AlertDialogDelegate {

	boolean canShare();

	void share(FacebookContent fbContent, ShareResultListener listener);

	void showInstallPrompt();

	String resolveKey(String key);

}
