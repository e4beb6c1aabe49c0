/*
 * Draws a locomotion sprite as an extra quad over the drawRightIoc face and rotates it about its
 * own center. The constructor maps the sprite rect into card space through ViewportProjection and
 * keeps a mesh plus the negated center as the pivot. onPitchUpper starts a timed, decelerating
 * swing from 0 to rotationDeg and plays the audio. onPitchLower and onAnimationStop clear the
 * swing and stop the audio, after which the sprite rests at the full rotation.
 */
package agi.app.preview;

import agi.product.AnimationInfo;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Card that rotates a locomotion sprite around its center.
 */
public class LocomotionProjection extends ViewportProjection {

	private final AnimationInfo locomotion;
	private final float durationMs;
	private final float rotationDeg;
	private final float pivotX;
	private final float pivotY;
	final TexturedMesh mesh;
	private Interpolator interpolator;
	private long startTime;

	public LocomotionProjection(int frameWidth, int frameHeight, AnimationInfo animation, RectF scaledLocomotionRect, int imageWidth, int imageHeight, int leftBleed, int topBleed, int rightBleed, int bottomBleed) {
		super(frameWidth, frameHeight, imageWidth, imageHeight, leftBleed, topBleed, rightBleed, bottomBleed);
		this.locomotion = animation;
		// Scaled by 1000 so it can be compared with millisecond clock differences; 1.5 becomes
		// 1500.
		durationMs = animation.getAnimationDuration() * 1000;
		rotationDeg = animation.getRotation();
		RectF scaledRect = this.mapRect(scaledLocomotionRect);
		mesh = this.toMesh(scaledRect);
		// The pivots are the negated center of the mapped rect: with left 0.2 and width 0.4,
		// pivotX is −0.4. After mapRect's sort, bottom is the larger y, so bottom − height/2 is
		// also the center.
		pivotX = -scaledRect.left - (scaledRect.width() / 2);
		pivotY = -scaledRect.bottom + (scaledRect.height() / 2);
	}

	@Override
	public void loadSprites(Map<String, Bitmap> spriteMap, LoadCallback cb) {
		// The caller's callback is handed to a LocomotionReleaseListener together with the sprite
		// map and this card.
		super.loadSprites(spriteMap, new LocomotionReleaseListener(this, spriteMap, cb));
	}

	@Override
	public void drawRightIoc(GL10 gl) {
		// The sprite is drawn after the face, so it lies over it.
		super.drawRightIoc(gl);
		applyRotation(gl);
	}

	private void applyRotation(GL10 gl) {
		gl.glPushMatrix();
		float rotationAngle = rotationDeg;
		if (interpolator != null) {
			long absoluteAnimationTime = System.currentTimeMillis() - startTime;
			// Example: 750 ms into 1500 gives t 0.5, and DecelerateInterpolator(1.5) yields 1 − (1
			// − 0.5)^3 = 0.875, so a 40-degree rotation shows 35 degrees. Past t 1 the swing
			// clears itself and that frame uses the full angle.
			float normalizedAnimationTime = absoluteAnimationTime / durationMs;
			if (normalizedAnimationTime > 1.0f) {
				interpolator = null;
				startTime = 0;
			} else {
				rotationAngle = interpolator.getInterpolation(normalizedAnimationTime) * rotationDeg;
			}
		}
		// Translates to the center, rotates about Z, then translates back, all inside push/pop.
		gl.glTranslatef(-pivotX, -pivotY, 0);
		gl.glRotatef(rotationAngle, 0, 0, 1);
		gl.glTranslatef(pivotX, pivotY, 0);
		mesh.draw(gl);
		gl.glPopMatrix();
	}

	@Override
	protected void onPitchUpper() {
		startTime = System.currentTimeMillis();
		interpolator = new DecelerateInterpolator(1.5f);

		// getAudio() may return null, since onCardLoaded passes whatever audio it received.
		if(getAudio() != null){
			getAudio().play();
		}
	}

	@Override
	protected void onPitchLower() {
		onAnimationStop();
	}

	@Override
	public void onAnimationStop() {
		interpolator = null;
		startTime = 0;
		if(getAudio() != null){
			getAudio().stop();
		}
	}
}
