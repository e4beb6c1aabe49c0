/*
 * Picks the EGL config for the preview surface by asking EGL how many configs match a fixed
 * attribute list. It tries depth sizes 0, 16 and 24 in turn, then fetches the matches and returns
 * the first one.
 */
package agi.app.preview;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Writes the depth into the shared attribute array before querying, so the array keeps the
     * last depth tried; passing a null config array asks EGL only for the match count.
     */
    private int countConfigs(final EGL10 egl, final EGLDisplay display, final int[] attribs, final int depth) {
        final int[] numConfigs = new int[1];
        // slot 1 holds the depth size value
        attribs[1] = depth;
        if (egl.eglChooseConfig(display, attribs, null, 0, numConfigs)) {
            return numConfigs[0];
        }
        throw new IllegalArgumentException("eglChooseConfig failed");
    }

    public EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display) {
        // depth size, 8-bit RGBA, OpenGL ES 2 renderable
        final int[] attribs = {12325, 0, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344};
        int countConfigs = countConfigs(egl, display, attribs, 0);
        if (countConfigs <= 0)
            countConfigs = countConfigs(egl, display, attribs, 16);
        if (countConfigs <= 0)
            countConfigs = countConfigs(egl, display, attribs, 24);
        // The fetch uses the attribute array as the last count left it, so it matches the depth
        // that found configs.
        final EGLConfig[] configs = new EGLConfig[countConfigs];
        if (egl.eglChooseConfig(display, attribs, configs, countConfigs, null))
            return configs[0];
        throw new IllegalArgumentException("data eglChooseConfig failed");
    }
}
