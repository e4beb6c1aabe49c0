package agi.app.preview;

/**
 * Result of an AudioDownloadTask. Each task calls exactly one of these methods.
 */
public interface AudioLoadCallback {

    /**
     * Called to deliver the newly loaded player.
     * 
     * @param player The newly loaded player.
     */
    public void onLoaded(AudioPlayer player);

    /**
     * Called when the audio cannot be loaded.
     */
    public void onFailed();
}
