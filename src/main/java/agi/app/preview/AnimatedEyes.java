package agi.app.preview;

import agi.product.FaceLayout;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Vibrator;

import java.util.Map;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Eye animation drawn over the focus sprite. While the layout animation value is 1, it shakes the
 * head and jitters the pupils from tables built in initJitter.
 */
public class AnimatedEyes extends ViewportProjection {

    private final FaceLayout layout;

    private boolean animating;

    private Vibrator vibrator;

    private float offsetX;
    private float offsetY;
    private int frameIndex;
    private boolean flipFlop;

    private float[] jitterX;
    private float[] jitterY;
    private float[] pupilLeftX;
    private float[] pupilLeftY;
    private float[] pupilRightX;
    private float[] pupilRightY;

    final TexturedMesh headImage;

    final TexturedMesh leftEye;

    private final TexturedMesh rightEye;

    final TexturedMesh leftPupil;

    private final TexturedMesh rightPupil;

    final TexturedMesh leftBubble;

    private final TexturedMesh rightBubble;

    final TexturedMesh leftShine;

    private final TexturedMesh rightShine;

    private int contentWidth;

    private int contentHeight;

    /**
     * Constructor.
     * 
     * @param width GL surface width.
     * @param height GL surface height.
     * @param faceLayout Layout containing the face-related regions.
     */
    public AnimatedEyes(int width, int height, FaceLayout faceLayout, Context context,
            int sourceWidth, int sourceHeight, int sourceInsetLeft, int sourceInsetTop,
            int sourceInsetRight, int sourceInsetBottom) {

        super(width, height, sourceWidth, sourceHeight, sourceInsetLeft, sourceInsetTop,
                sourceInsetRight, sourceInsetBottom);

        // The content size is the source size minus both insets. For example, a width of 400 with
        // left and right insets of 10 gives 380.
        contentWidth = sourceWidth - sourceInsetLeft - sourceInsetRight;
        contentHeight = sourceHeight - sourceInsetTop - sourceInsetBottom;

        layout = faceLayout;

        // The vibrator is only fetched when the VIBRATE permission is granted. Otherwise it stays
        // null, and every use checks for null.
        PackageManager packageManager = context.getPackageManager();
        if (PackageManager.PERMISSION_GRANTED == packageManager.checkPermission("android.permission.VIBRATE",
                context.getPackageName())) {

            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        // The meshes are built from layout rects mapped to surface coordinates. Their bitmaps are
        // attached later by EyeTextureListener.
        headImage = toMesh(mapRect(layout.getHeadRect()));
        leftEye = toMesh(mapRect(layout.getLeftEyeRect()));
        rightEye = toMesh(mapRect(layout.getRightEyeRect()));
        leftPupil = toMesh(mapRect(layout.getLeftPupilRect()));
        rightPupil = toMesh(mapRect(layout.getRightPupilRect()));
        leftBubble = toMesh(mapRect(layout.getLeftBubbleRect()));
        rightBubble = toMesh(mapRect(layout.getRightBubbleRect()));
        leftShine = toMesh(mapRect(layout.getLeftShineRect()));
        rightShine = toMesh(mapRect(layout.getRightShineRect()));
    }

    /** {@inheritDoc} */
    @Override
    public void loadSprites(Map<String, Bitmap> sprites, LoadCallback callback) {

        // The callback is wrapped so the eye textures and jitter tables are set before the caller
        // hears of a successful load.
        super.loadSprites(sprites, new EyeTextureListener(this, sprites, callback));
    }

    /**
     * Calculates a bunch of random values to jitter each eye independently. The first index is generated randomly
     * then the second index is derived as the negative value of the first so that eyes shake in opposites directions.
     */
    final void initJitter() {

        // All six tables hold 100 entries and are filled in pairs. drawEyes wraps frameIndex at
        // jitterX.length, so the lengths must stay equal and even.
        jitterX = new float[100];
        jitterY = new float[100];
        pupilLeftX = new float[100];
        pupilLeftY = new float[100];
        pupilRightX = new float[100];
        pupilRightY = new float[100];

        ((QuadMesh) headImage).getX(0);
        // The Y bounds below are measured from the head mesh's first vertex.
        float sourceY = ((QuadMesh) headImage).getY(0);

        Random random = new Random();

        // Define an area around the origin in which to jump the eyes around.
        RectF eyeBounds = mapRect(layout.getHeadBoundsRect());
        float halfWidth = eyeBounds.width() / 2f;
        float halfHeight = eyeBounds.height() / 2f;
        // The X range is the bounds shifted left by half their width. For example, left 100 and
        // right 300 give halfWidth 100 and a range of [0, 200].
        float minX = eyeBounds.left - halfWidth;
        float maxX = eyeBounds.right - halfWidth;
        float minY = sourceY - eyeBounds.bottom - halfHeight;
        float maxY = sourceY - eyeBounds.top - halfHeight;

        QuadMesh focus = getSprites()[0];
        float scaleX = (focus.getX(3) - focus.getX(1)) / (float) 332;
        float scaleY = (focus.getY(3) - focus.getY(1)) / (float) contentHeight;

        // Next compute the min/max values by which to translate the pupils randomly. First the for the left pupil...
        PointF leftPupilOrigin = mapPoint(layout.getLeftPupilBoundsPoint());
        RectF leftPupilRect = mapRect(layout.getLeftPupilRect());
        // Transform the upper-left corner of the pupil from screen coordinates to the image coordinates since other
        // coordinates (like the bounds coordinates) will be sourced from the proportional image.
        float offsetLeftPupilX = ((QuadMesh) leftPupil).getX(0) - leftPupilOrigin.x;
        float leftPupilXOrigin = offsetLeftPupilX + (leftPupilRect.width() / 2f);
        float offsetLeftPupilY = ((QuadMesh) leftPupil).getY(0) - leftPupilOrigin.y;
        // This is the largest pupil displacement. Each frame draws a distance uniformly in [0,
        // this].
        float leftPupilMaxTranslation = layout.getLeftPupilBoundsRadius() / 1500f;

        PointF rightPupilOrigin = mapPoint(layout.getRightPupilBoundsPoint());
        RectF rightPupilRect = mapRect(layout.getRightPupilRect());
        // Transform the upper-left corner of the pupil from screen coordinates to the image coordinates since other
        // coordinates (like the bounds coordinates) will be sourced from the proportional image.
        float offsetRightPupilX = ((QuadMesh) rightPupil).getX(0) - rightPupilOrigin.x;
        float rightPupilXOrigin = offsetRightPupilX + (rightPupilRect.width() / 2f);
        float offsetRightPupilY = ((QuadMesh) rightPupil).getY(0) - rightPupilOrigin.y;
        float rightPupilMaxTranslation = layout.getRightPupilBoundsRadius() / 1500f;

        // The loop steps by 2 because each odd entry mirrors the even one before it. Consecutive
        // frames therefore swing to opposite sides.
        for (int i = 0; i < 100; i += 2) {
            // Jitter the head
            float jx = minX == maxX ? 0f : randomBetween(random, minX, maxX);
            jitterX[i] = jx;
            jitterX[i + 1] = -jx;

            float jy = minY == maxY ? 0f : randomBetween(random, minY, maxY);
            jitterY[i] = jy;
            jitterY[i + 1] = -jy;

            // Jitter the left pupil
            float angle = randomBetween(random, 0, (float) Math.PI * 2);
            float distance = randomBetween(random, 0f, leftPupilMaxTranslation);
            // Entry i+1 is entry i reflected through the same pupil origin.
            pupilLeftX[i] = leftPupilXOrigin + (float) Math.cos(angle) * distance;
            pupilLeftY[i] = offsetLeftPupilY + (float) Math.sin(angle) * distance;
            pupilLeftX[i + 1] = leftPupilXOrigin - (float) Math.cos(angle) * distance;
            pupilLeftY[i + 1] = offsetLeftPupilY - (float) Math.sin(angle) * distance;

            // Jitter the right pupil
            angle = randomBetween(random, 0f, (float) Math.PI * 2);
            distance = randomBetween(random, 0f, rightPupilMaxTranslation);
            pupilRightX[i] = rightPupilXOrigin + (float) Math.cos(angle) * distance;
            pupilRightY[i] = offsetRightPupilY + (float) Math.sin(angle) * distance;
            pupilRightX[i + 1] = rightPupilXOrigin - (float) Math.cos(angle) * distance;
            pupilRightY[i + 1] = offsetRightPupilY - (float) Math.sin(angle) * distance;
        }
    }

    /**
     * Returns a float somewhere between the specified min and max.
     * 
     * @param random Used to generate the value.
     * @param min Minimum.
     * @param max Maximum.
     * @return Random float.
     */
    private float randomBetween(Random random, float min, float max) {

        // The result lies in [min, max), since nextFloat is in [0, 1). With min equal to max it
        // returns min.
        return (min + ((max - min) * random.nextFloat()));
    }

    /** {@inheritDoc} */
    @Override
    public void drawFocus(GL10 gl) {

        super.drawFocus(gl);

        // Draw just the eyes of the current image
        drawEyes(gl);
    }

    /**
     * Called once per GL frame. It acts on changes of the animation value, not on its level.
     */
    private void drawEyes(GL10 gl) {

        // Start animation if needed
        boolean shouldAnimate = layout.getAnimation().getCurrentValue() == 1;
        // Only transitions run start or stop work, so the vibration starts once and the reset runs
        // once per stop.
        if (shouldAnimate != animating) {

            animating = shouldAnimate;

            // On start, a 10-second vibration is requested. resetPosition or onAnimationStop
            // cancels it.
            if (animating) {

                // Start animation
                if (null != vibrator) {

                    // Start a 10 second vibration which will be cancelled when we stop animation
                    vibrator.vibrate(10000);
                }

            } else {

                // Stop animation, ensuring that all eyes are open and centered
                resetPosition();
            }
        }

        // Advance to the next jitter frame on every other draw.
        if (animating && flipFlop) {

            // The index advances only when flipFlop is true, that is on every other draw. The 100
            // entries last 200 draws before wrapping to 0.
            frameIndex++;
            if (frameIndex == jitterX.length) {

                frameIndex = 0;
            }

            offsetX = jitterX[frameIndex];
            offsetY = jitterY[frameIndex];
            leftPupil.translateX = pupilLeftX[frameIndex];
            leftPupil.translateY = pupilLeftY[frameIndex];
            rightPupil.translateX = pupilRightX[frameIndex];
            rightPupil.translateY = pupilRightY[frameIndex];
        }

        flipFlop = !flipFlop;

        // Everything drawn until the matching pop is shifted by the head offset.
        gl.glPushMatrix();
        {
            gl.glTranslatef(offsetX, offsetY, 0);

            headImage.draw(gl);

            leftEye.draw(gl);
            // The right-side meshes get no bitmap of their own. They borrow the left texture id on
            // every frame.
            rightEye.textureId = leftEye.textureId;
            rightEye.draw(gl);

            // Each pupil is bracketed by its own push/pop, so any matrix change made while drawing
            // it is undone before the next part.
            gl.glPushMatrix();
            leftPupil.draw(gl);
            gl.glPopMatrix();
            gl.glPushMatrix();
            rightPupil.textureId = leftPupil.textureId;
            rightPupil.draw(gl);
            gl.glPopMatrix();

            leftBubble.draw(gl);
            rightBubble.textureId = leftBubble.textureId;
            rightBubble.draw(gl);

            leftShine.draw(gl);
            rightShine.textureId = leftShine.textureId;
            rightShine.draw(gl);
        }
        gl.glPopMatrix();
    }

    /** Make eyes open and centered. */
    private void resetPosition() {

        offsetX = 0;
        offsetY = 0;
        leftPupil.translateX = 0;
        leftPupil.translateY = 0;
        rightPupil.translateX = 0;
        rightPupil.translateY = 0;

        // An odd index drops to the even start of its pair; for example, 7 becomes 6.
        if ((frameIndex % 2) != 0) {

            frameIndex--;
        }

        if (null != vibrator) {

            vibrator.cancel();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onAnimationStart() {

        // drawEyes sees this change on its next frame through getCurrentValue.
        layout.getAnimation().start();

        if (null != getAudio()) {

            getAudio().play();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onAnimationStop() {

        layout.getAnimation().stop();

        if (null != getAudio()) {

            getAudio().stop();
        }

        // The vibrator is cancelled here too, because drawEyes may not run again to notice the
        // stop.
        if (null != vibrator) {

            vibrator.cancel();
        }
    }
}
