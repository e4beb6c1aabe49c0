package agi.app.cardbuilder.photo;

import android.net.Uri;

/**
 * Callback triggered by {@link MediaScanHelper} to indicate that the scan operation is complete
 */
public interface MediaScanListener {
    /**
     * Called to indicate that the scan for an image saved to Media has completed
     * @param path The path
     * @param uri The Uri of the scanned image, or null
     */
    void onMediaScanned(String path, Uri uri);
}
