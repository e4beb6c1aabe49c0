package agi.app.preview;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.Timer;

import javax.microedition.khronos.opengles.GL10;

/**
 * An EyeGroup is a grouping of sprites used to track eye positions. The sprites are kept in this order within the
 * group:
 * <ol>
 * <li>Focus</li>
 * <li>Inter-ocular Left</li>
 * <li>Inter-ocular Right</li>
 * <li>Background Ocular</li>
 * </ol>
 */
public class EyeGroup {

    private final int width;

    private final int height;

    private QuadMesh[] sprites;

    private AudioPlayer audio;

    /** Rotation angle, within [0-90] indicates how far forward these Eyes are looking. */
    float pitch = 0f;

    /** Rotation angle, within [0-180] indicates which way these Eyes are looking. */
    float yaw = 0f;

    /**
     * Records which side of 30 degrees the pitch is on, so each crossing fires exactly one hook.
     */
    private boolean pastThreshold;

    /**
     * Constructor.
     * 
     * @param width Width of GL surface and the eye sprites.
     * @param height Height of GL surface and the eye sprites.
     */
    public EyeGroup(int width, int height) {

        this.width = width;
        this.height = height;
    }

    /**
     * Retrieves the pitch angle which indicates how far forward these Eyes are looking. Value is within [0-90].
     * 
     * @return Pitch angle.
     */
    public float getPitch() {

        return pitch;
    }

    /**
     * Sets the pitch angle which indicates how far forward these Eyes are looking. Value is within [0-90].
     * 
     * @param pitch Pitch angle.
     */
    public void setPitch(float pitch) {

        // Clamped values also pass through the threshold check, so jumping straight to 0 or 90
        // still fires the matching hook.
        if (pitch >= 90f) {

            this.pitch = 90f;
        } else if (pitch <= 0f) {

            this.pitch = 0f;
        } else {

            this.pitch = pitch;
        }

        // Exactly 30 counts as upper when rising and as lower when falling.
        if (this.pitch >= 30f && !pastThreshold) {

            onPitchUpper();

            pastThreshold = true;

        } else if (this.pitch <= 30f && pastThreshold) {

            onPitchLower();

            pastThreshold = false;
        }
    }

    /**
     * Subclass hook, called once when pitch rises to 30 or more.
     */
    protected void onPitchUpper() {

    }

    /**
     * Subclass hook, called once when pitch falls back to 30 or less.
     */
    protected void onPitchLower() {

    }

    /** Starts the animation process. */
    public void onAnimationStart() {

    }

    /** Stops the animation process. */
    public void onAnimationStop() {

    }

    /** Stops and restarts the animation. */
    public void restartAnimation() {

        // Stop always runs before start, so overriders get a clean restart.
        onAnimationStop();
        onAnimationStart();
    }

    /**
     * Retrieves the yaw angle which indicates which way these Eyes are looking. Value is within [0-180].
     * 
     * @return Yaw angle.
     */
    public float getYaw() {

        return yaw;
    }

    /**
     * Sets the yaw angle which indicates which way these Eyes are looking. Value is within [0-180].
     * 
     * @param yaw Yaw angle.
     */
    public void setYaw(float yaw) {

        if (yaw >= 180f) {

            this.yaw = 180f;
        } else if (yaw <= 0f) {

            this.yaw = 0f;
        } else {

            this.yaw = yaw;
        }
    }

    /**
     * Adjusts the yaw and pitch angles.
     * 
     * @param angle Angle, (+/-) indicates increase/decrease.
     */
    public void adjustAngles(float angle) {

        // Yaw and pitch move in opposite directions, each clamped. For example, +5 raises yaw by 5
        // and lowers pitch by 5.
        setYaw(yaw + angle);
        setPitch(pitch - angle);
    }

    public QuadMesh[] getSprites() {

        return sprites;
    }

    /** Starts the timer to change the angle to the eyes. */
    public void startPitchTimer() {

        // Each call starts a new Timer thread ticking every 10 ms. The task's Handler is built on
        // the calling thread, which must have a Looper.
        new Timer().schedule(new TiltUpTask(this), 0, 10);
    }

    /** Starts the timer to change the Yaw angle to the eyes. */
    public void startYawTimer() {

        new Timer().schedule(new TiltDownTask(this), 0, 10);
    }

    public AudioPlayer getAudio() {

        return audio;
    }

    public void setAudio(AudioPlayer audio) {

        this.audio = audio;
    }

    public void deleteAudio() {

        if (null != audio) {

            audio.delete();
        }
    }

    /**
     * Loads the eye sprite textures.
     * 
     * @param sprites Map of all eye sprites keyed by name. The map is modified to make it easy to tell which images
     *            were actually used.
     * @param callback Callback to notify upon load completion.
     */
    public void loadSprites(Map<String, Bitmap> sprites, LoadCallback callback) {

        // Initialize the array of meshes in which to hold the eye sprite groups
        this.sprites = new QuadMesh[4];

        // If present, handle "focus" and "focus" shimmer.
        if (null != sprites.get("foc-glitter-base")) {

            // All three glitter bitmaps are taken from the map even if one is missing. In that
            // case slot 0 stays null and the load reports failure.
            Bitmap fgb = sprites.remove("foc-glitter-base");
            Bitmap fgh = sprites.remove("foc-glitter-highlight");
            Bitmap fgs = sprites.remove("foc-glitter-shimmer");

            if (null != fgb && null != fgh && null != fgs) {

                this.sprites[0] = new GlitterCardMesh(width, height, fgh, fgs);
                this.sprites[0].setBitmap(fgb);
            }

        } else {

            // Otherwise, just render focus.
            this.sprites[0] = createSprite(sprites.remove("foc"));
        }

        this.sprites[1] = createSprite(sprites.remove("ioc-left"));
        this.sprites[2] = createSprite(sprites.remove("ioc-right"));
        this.sprites[3] = createSprite(sprites.remove("boc"));

        // Notify callback
        boolean b = true;
        // The load succeeds only if all four slots are non-null.
        for (QuadMesh sprite : this.sprites) {

            if (null == sprite) {

                b = false;
                break;
            }
        }
        callback.onLoaded(b);
    }

    /**
     * Creates a mesh and sets its texture to the bitmap.
     * 
     * @param bitmap Bitmap to set.
     */
    private QuadMesh createSprite(Bitmap bitmap) {

        QuadMesh sprite;

        // A missing bitmap yields a null slot, which makes loadSprites report failure.
        if (null == bitmap) {

            sprite = null;

        } else {

            sprite = new QuadMesh(width, height);
            sprite.setBitmap(bitmap);
        }

        return sprite;
    }

    public void drawFocus(GL10 gl) {

        // The draw methods assume a successful load; a null slot throws here.
        sprites[0].draw(gl);
    }

    public void drawLeftIoc(GL10 gl) {

        sprites[1].draw(gl);
    }

    public void drawRightIoc(GL10 gl) {

        sprites[2].draw(gl);
    }

    public void drawBoc(GL10 gl) {

        sprites[3].draw(gl);
    }
}
