package agi.app.preview;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Completes eye setup after EyeGroup has loaded its sprites. The wrapped callback hears of every
 * outcome, as LocomotionReleaseListener's does.
 */
class EyeTextureListener implements LoadCallback {

    final AnimatedEyes owner;

    final Map textures;

    final LoadCallback callback;

    EyeTextureListener(AnimatedEyes owner, Map textures, LoadCallback callback) {

        this.owner = owner;
        this.textures = textures;
        this.callback = callback;
    }

    /** {@inheritDoc} */
    @Override
    public void onLoaded(boolean b) {

        if (b) {

            // Set the textures
            owner.headImage.setBitmap((Bitmap) textures.remove("head"));
            owner.leftEye.setBitmap((Bitmap) textures.remove("eye"));
            // right is reused
            owner.leftPupil.setBitmap((Bitmap) textures.remove("pupil"));
            // right is reused
            owner.leftBubble.setBitmap((Bitmap) textures.remove("bubble"));
            // right is reused
            owner.leftShine.setBitmap((Bitmap) textures.remove("shine"));
            // right is reused

            // Set some of the random eye position values
            owner.initJitter();
        }

        callback.onLoaded(b);
    }
}
