/*
 * Callback that receives the InputStream produced once a stream load completes.
 */
package agi.client.callback;

import java.io.InputStream;

public interface StreamCallback {
	public void onStreamLoaded(InputStream stream);
}
