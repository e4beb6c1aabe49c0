/*
 * Keeps a 16-float modelview matrix and a 16-float projection matrix and loads them into GL. apply
 * loads projection first, so the matrix mode ends as modelview.
 */
package agi.app.preview;

import javax.microedition.khronos.opengles.GL10;

public class GlMatrixHolder {

    public float[] modelView = new float[16];
    public float[] projection = new float[16];

    public void apply(GL10 gl) {
        applyProjection(gl);
        applyModelView(gl);
    }

    public void applyModelView(GL10 gl) {
        loadMatrix(gl, GL10.GL_MODELVIEW, modelView);
    }

    public void applyProjection(GL10 gl) {
        loadMatrix(gl, GL10.GL_PROJECTION, projection);
    }

    private void loadMatrix(GL10 gl, int mode, float[] matrix) {
        // The GL10 passed in must be a GlRenderer, or this cast throws.
        GlRenderer renderer = (GlRenderer)gl;
        renderer.glMatrixMode(mode);
        renderer.load(matrix, 0);
    }

}
