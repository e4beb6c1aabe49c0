/*
 * Gives GLSurfaceView a GlRenderer wrapped around each GL object it is handed, so GL calls pass
 * through that wrapper.
 */
package agi.app.preview;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL;

class CardDisplayGlWrapper implements GLSurfaceView.GLWrapper {

    final CardDisplayView view;

    CardDisplayGlWrapper(CardDisplayView view) {

        this.view = view;
    }

    /** {@inheritDoc} */
    @Override
    public GL wrap(GL gl) {

        return new GlRenderer(gl);
    }
}
