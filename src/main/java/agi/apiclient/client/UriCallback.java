package agi.apiclient.client;

import android.net.Uri;

/**
 * Notified when a URI is opened and when it is closed.
 */
public interface UriCallback {
	/**
	 * Called with the URI that is opened; onUriClosed reports the close.
	 */
	void onUriOpened(Uri url);
	void onUriClosed(Uri url);
}
