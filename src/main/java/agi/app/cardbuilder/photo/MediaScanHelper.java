package agi.app.cardbuilder.photo;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scanner that notifies the listener once the image has been scanned
 * Once scanned, the image will show up in the default Gallery App
 */
public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScanListener listener;
    private MediaScannerConnection scanner;
    private Context context;
    private Uri scannedUri;

    public MediaScanHelper(Context context, MediaScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Stores the URI and creates the connection. The scan itself runs in onMediaScannerConnected.
     */
    public void startScan(Uri scannedUri) {
        this.scannedUri = scannedUri;
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(scannedUri.toString(), "image/*");
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnects before notifying the listener, so the connection is released even if the
        // listener throws.
        scanner.disconnect();
        if (listener != null) {
            listener.onMediaScanned(path, uri);
        }
    }
}
