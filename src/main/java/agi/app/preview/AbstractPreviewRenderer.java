/*
 * Base class for GL preview renderers. It keeps the EyeGroup whose pitch and yaw are changed by
 * gestures, started and finished flags, and the PreviewDispatcher set by attachCallback.
 * Subclasses supply the drawing methods of GLSurfaceView.Renderer and can override isTouchEnabled.
 */
package agi.app.preview;

import android.opengl.GLSurfaceView;

public abstract class AbstractPreviewRenderer implements GLSurfaceView.Renderer {
    protected final EyeGroup slider;
    protected boolean started = false;
    protected boolean finished = false;
    protected PreviewDispatcher callback;

    public AbstractPreviewRenderer(final EyeGroup slider) {
        this.slider = slider;
    }

    public void markFinished() {
        this.finished = true;
    }

    /**
     * Adds the offset to the current pitch, so repeated scroll events accumulate;
     * CardGestureListener passes half of each scroll distance.
     */
    public void moveSlider(final float distX) {
        final float pitch = slider.getPitch();
        slider.setPitch(pitch + distX);
    }

    public void moveOffset(final float distX) {
        final float yaw = slider.getYaw();
        slider.setYaw(yaw + distX);
    }

    public void dragSlider(final float distY) {
        slider.adjustAngles(distY);
    }

    /**
     * Attaching a callback re-arms the renderer: started becomes true and any earlier markFinished
     * is cleared.
     */
    public void attachCallback(final PreviewDispatcher callback) {
        this.callback = callback;
        this.finished = false;
        this.started = true;
    }

    /**
     * Touch stays disabled unless a subclass overrides this.
     */
    public boolean isTouchEnabled() {
        return false;
    }
}
