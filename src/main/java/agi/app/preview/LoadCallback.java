package agi.app.preview;

/**
 * success is false when any required sprite could not be built.
 */
public interface LoadCallback {

    /**
     * Called on completion of resource load.
     * 
     * @param success True if sprites loaded ok.
     */
    public void onLoaded(boolean success);
}
