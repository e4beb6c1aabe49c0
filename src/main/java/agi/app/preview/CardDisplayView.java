/*
 * GL surface that draws an animated card preview and tracks its page in a State value. The
 * three-argument constructor configures EGL, installs the renderer and touch handling, and starts
 * the eye group's animation. Page advances start the eye group's pitch or yaw timer, and
 * destroying the surface deletes its audio.
 */
package agi.app.preview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.SurfaceHolder;
import android.view.View;

public class CardDisplayView extends GLSurfaceView {

    enum State {
        PAGE_1,
        PAGE_2,
        PAGE_2_PAUSE,
        BETWEEN_PAGE_2_3,
        PAGE_3,
        PAGE_4,
        PAGE_4_PAUSE
    }

    State state;
    EyeGroup eyeGroup;
    AbstractPreviewRenderer renderer;
    private View.OnTouchListener touchListener;
    GestureDetector gestureDetector;

    public CardDisplayView(Context context) {
        // The one- and two-argument constructors leave eyeGroup and renderer null. setListener,
        // stopRendering, the page methods and surfaceDestroyed need the three-argument form.
        super(context);

    }

    public CardDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CardDisplayView(Context context, EyeGroup eyeGroup, AbstractPreviewRenderer renderer) {
        super(context);
        setZOrderOnTop(true);

        this.eyeGroup = eyeGroup;

        setState(State.PAGE_1);

        setGLWrapper(new CardDisplayGlWrapper(this));

        // GLSurfaceView requires the context version and config chooser to be set before
        // setRenderer, so they come first. Touch mode uses OpenGL ES 2 with a custom chooser;
        // otherwise the surface uses 8-bit RGBA with no depth or stencil buffer.
        if( renderer.isTouchEnabled() ) {
            setEGLContextClientVersion(2);
            setEGLConfigChooser(new EglConfigChooser());
        } else {
            setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        }

        // A translucent surface with Z order on top lets the card draw over the activity's other
        // views.
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        this.renderer = renderer;
        setRenderer(this.renderer);

        //touch parsing
        gestureDetector = new GestureDetector(new CardGestureListener(this));
        touchListener = new PreviewTouchListener(this, eyeGroup);
        setOnClickListener(new PreviewClickListener(this));
        setOnTouchListener(touchListener);

        this.eyeGroup.onAnimationStart();
    }

    public void setListener(PreviewDispatcher listener) {
     this.renderer.attachCallback(listener);
    }

    private void setState(State state) {
        this.state = state;
    }

    /**
     * Static access lets other classes in the package set the state while the instance setter
     * stays private.
     */
    static void setState(CardDisplayView view, State state) {
        view.setState(state);
    }

    public void advanceToPage2() {
        eyeGroup.startPitchTimer();
        setState(State.PAGE_2);
    }

    final void advanceToPage3() {
        eyeGroup.startYawTimer();
        setState(State.PAGE_3);
    }

    public void stopRendering() {
        renderer.markFinished();
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);

        eyeGroup.deleteAudio();
    }
}
