package agi.app.preview;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Quad that draws layered frosting and glitter textures.
 */
public class GlitterCardMesh extends QuadMesh {

	/**
	 * Draws glitter over frosting with as many texture units as the device offers.
	 */
	private static final Random RANDOM = new Random();

	private final FloatBuffer jitterBuffer;

	private Bitmap frontBitmap;
	private Bitmap backBitmap;
	private int frontTexture;
	private int backTexture;

	private boolean multiTextureSupported;
	private boolean blendSupported;
	private boolean inBlendPass;

	public GlitterCardMesh(float width, float height, Bitmap frontBitmap, Bitmap backBitmap) {
		super(width, height);
		this.frontBitmap = frontBitmap;
		this.backBitmap = backBitmap;
		// 48 bytes hold 12 floats, of which the eight texture coordinates of the four corners are
		// used.
		jitterBuffer = ByteBuffer.allocateDirect(48)
		  .order(ByteOrder.nativeOrder())
		  .asFloatBuffer();
		initBuffers();
	}

	@Override
	public void prepareGl(GL10 gl) {
		// Get the number of supported texture units. This is what actually determines how many textures we can blend at once.
		int[] arr = new int[1];
		gl.glGetIntegerv(GL10.GL_MAX_TEXTURE_UNITS, arr, 0);
		// With 3 or more units, front, glitter and base textures are combined in one pass. With
		// exactly 2, two textures are drawn, then a blend pass follows. With fewer, only the base
		// texture is drawn once.
		multiTextureSupported = (arr[0] >= 3);
		blendSupported = (arr[0] == 2);
		if (blendSupported) {
			gl.glEnable(GL10.GL_BLEND);
		}
	}

	@Override
	public void initBuffers() {
		final float jitterX = 0.0023f;
		final float jitterY = 0.0017f;
		// The seed is an integer in -10..9. The same offset goes to every corner, so the glitter
		// texture shifts without scaling. A seed of -10 shifts it by (-0.023, -0.017).
		float seed = RANDOM.nextInt(20) - 10;

		float[] jitterArray = {
		  texCoords.get(0) + seed * jitterX,
		  texCoords.get(1) + seed * jitterY,
		  texCoords.get(2) + seed * jitterX,
		  texCoords.get(3) + seed * jitterY,
		  texCoords.get(4) + seed * jitterX,
		  texCoords.get(5) + seed * jitterY,
		  texCoords.get(6) + seed * jitterX,
		  texCoords.get(7) + seed * jitterY
		};

		// Jittered texture coordinates for the glitter layer.
		jitterBuffer.put(jitterArray).position(0);
	}

	@Override
	public void draw(GL10 gl) {
		// The second draw happens only on 2-unit devices. inBlendPass routes it through the
		// single-texture path.
		super.draw(gl);
		if (blendSupported) {
			inBlendPass = true;
			super.draw(gl);
			inBlendPass = false;
		}
	}

	@Override
	protected void uploadTexture(GL10 gl) {
		super.uploadTexture(gl);
		// Texture id 0 means not yet uploaded. Bitmaps are recycled right after upload, so each
		// texture is created only once per mesh.
		if (!isSinglePass()) {
			if (frontTexture == 0) {
				frontTexture = loadTexture(gl, frontBitmap);
				if (frontBitmap != null && !frontBitmap.isRecycled()) {
					frontBitmap.recycle();
				}
				frontBitmap = null;
			}
			if (backTexture == 0) {
				backTexture = loadTexture(gl, backBitmap);
				backBitmap.recycle();
				backBitmap = null;
			}
		}
	}

	@Override
	protected void enableTexture(GL10 gl) {
		if (isSinglePass()) {
			// Single texture path: render the first pass as-is and the second as a blend pass.
			super.enableTexture(gl);
			if (inBlendPass) {
				// The second pass adds the base texture onto the first pass's output.
				gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
			}
		} else {
			// Multi-texture path.
			// Bind the card frosting texture to the first texture layer and configure it to render like normal.
			gl.glActiveTexture(GL10.GL_TEXTURE0);
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, frontTexture);
			gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
			gl.glClientActiveTexture(GL10.GL_TEXTURE0);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);

			// Bind the card glitter texture to the second texture layer and modulate it with the first.
			gl.glActiveTexture(GL10.GL_TEXTURE1);
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, backTexture);
			gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
			gl.glClientActiveTexture(GL10.GL_TEXTURE1);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, jitterBuffer);

			if (blendSupported) {
				// The first pass overwrites the destination, ready for the additive second pass.
				gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ZERO);
			} else {
				// Bind the card alpha mask texture to the third texture layer and add it.
				gl.glActiveTexture(GL10.GL_TEXTURE2);
				gl.glEnable(GL10.GL_TEXTURE_2D);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
				gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_ADD);
				gl.glClientActiveTexture(GL10.GL_TEXTURE2);
				gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
				gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
			}
		}
	}

	@Override
	protected void disableTexture(GL10 gl) {
		super.disableTexture(gl);
		if (!isSinglePass()) {
			gl.glActiveTexture(GL10.GL_TEXTURE1);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			gl.glDisable(GL10.GL_TEXTURE_2D);
			gl.glClientActiveTexture(GL10.GL_TEXTURE1);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			if (!blendSupported) {
				gl.glActiveTexture(GL10.GL_TEXTURE2);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
				gl.glDisable(GL10.GL_TEXTURE_2D);
				gl.glClientActiveTexture(GL10.GL_TEXTURE2);
				gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			}
			// Unit 0 is left active again for the GL calls that follow.
			gl.glActiveTexture(GL10.GL_TEXTURE0);
			gl.glClientActiveTexture(GL10.GL_TEXTURE0);
		}
	}

	private boolean isSinglePass() {
		return (!multiTextureSupported && !blendSupported) || inBlendPass;
	}
}
