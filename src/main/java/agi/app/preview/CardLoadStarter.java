/*
 * Creates an AudioDownloadTask for the given audio Uri, callback and context, and starts it with
 * execute().
 */
package agi.app.preview;

import android.content.Context;
import android.net.Uri;

/**
 * Starts an asynchronous audio download.
 */
public class CardLoadStarter {

	public void load(Uri audio, AudioLoadCallback callback, Context context) {
		AudioDownloadTask audioDownloadTask = new AudioDownloadTask(audio, callback, context);
		audioDownloadTask.execute();
	}
}
