/*
 * Draws the card scene each frame from the slider's yaw, which turns the whole card about Y, and
 * its pitch, which swings the front about a hinge line. A zoom intro moves the card between a
 * screen anchor pixel and its resting place. computeAnchor casts that pixel through the current
 * matrices with unproject, using the viewport cached by onSurfaceChanged, and onDrawFrame scales
 * the resulting pan by zoomProgress. When the zoom-up reaches 1, callback.start() fires once.
 * drawCard and drawShadow draw the faces in an order that depends on yaw.
 */
package agi.app.preview;

import android.opengl.GLU;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the card, zooming it in from a screen anchor point.
 */
public class CardRenderer extends AbstractPreviewRenderer {
	// Zoom progress values.
  private float zoomProgress = 1f;
  /**
   * Pan offset in scene units from the last computeAnchor call; it is halved and scaled by
   * zoomProgress when applied.
   */
  private float panX;
  private float panY;

	// Unprojection state.
  private final float flipDistance = 20f;
  /**
   * Scratch space for unproject: slots 0–15 hold the inverse matrix, 16–31 projection × modelview,
   * 32–35 the normalized window point, and 36–39 the unprojected result.
   */
  private static final float[] vertexScratch = new float[40];
  private final GlMatrixHolder viewport = new GlMatrixHolder();
  private final float[] nearPoint = new float[3];
  private final float[] farPoint = new float[3];
  /**
   * Viewport as x, y, width, height, cached by onSurfaceChanged for unproject; index 3 (the
   * height) also flips the anchor's y.
   */
  private final int[] glViewport = new int[4];
  /**
   * anchorX and anchorY are the screen pixel the card zooms from, with y measured from the top;
   * anchorZ scales the depth offset of the zoom.
   */
  private float anchorX;
  private float anchorZ;
	private float anchorY;
	/**
	 * Pitch seen on the previous frame, so the first sprite's buffers are rebuilt only when the
	 * pitch changes.
	 */
	private float lastAngle;

  /**
   * Makes callback.start() run once, even though the zoomed-in branch repeats every frame.
   */
  private boolean animationDone = false;
	private final float[] lightAmbient = {2.0f, 2.0f, 2.0f, 1.0f};

	/**
	 * startZoom becomes anchorZ, so at full zoomProgress the card sits at depth startZoom − 5; the
	 * default of 0 gives −5.
	 */
	public CardRenderer(EyeGroup ct, float startX, float startY, float startZoom) {
	  super(ct);
	  anchorX = startX;
	  anchorY = startY;
	  anchorZ = startZoom;
  }

	@Override
	public void onDrawFrame(GL10 gl) {
    float offset = slider.getYaw();
    float angle = slider.getPitch();

	  if( angle != lastAngle){
		  lastAngle = angle;
		  slider.getSprites()[0].initBuffers();
	  }

    gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    gl.glLoadIdentity();
	  gl.glLightModelfv(GL10.GL_LIGHT_MODEL_AMBIENT, lightAmbient, 0);

    float distanceFromCenter = (1 / 90f * offset);
    // Absolute value curve (0, 1, 0)
    float wStart = 1f;
    // Worked values: yaw 45 gives distanceFromCenter 0.5 and sceneScale −|0.5 − 1| + 1 = 0.5; yaw
    // 270 gives 3 and −1, so the shift turns negative past 180.
    float sceneScale = (float) -(Math.abs(distanceFromCenter - wStart)) + wStart;
    // With zoomProgress 1 the card is at anchorZ − 5; at 0 it is at −5.
    float currentZoomSize = (anchorZ * zoomProgress) + -5f;

    // Do picture zooming intro
    gl.glTranslatef(sceneScale, 0, (currentZoomSize + sceneScale));
    // finished runs the zoom backwards by 0.05 per frame, about 20 frames from 1 down to 0 or just
    // below. The pan is recomputed each step because the translation above changes the matrices
    // being unprojected.
    if (this.finished) {
      if (zoomProgress > 0) {
        computeAnchor(gl, (currentZoomSize + sceneScale));
        gl.glTranslatef((zoomProgress * (panX / 2f)), (zoomProgress * (panY / 2f)), 0);
        zoomProgress -= .05f;
      }
    }
    // started runs the zoom forwards until it reaches or passes 1. Meanwhile yaw and pitch are
    // multiplied by (1 − zoomProgress) every frame (at 0.5 both halve), so the rotation shrinks as
    // the card arrives.
    if (this.started) {
      if (zoomProgress < 1) { // Progress picture zoom up
        computeAnchor(gl, (currentZoomSize + sceneScale));
        gl.glTranslatef((zoomProgress * (panX / 2f)), (zoomProgress * (panY / 2f)), 0);

        slider.setYaw(slider.getYaw() * (1f - zoomProgress));
        slider.setPitch(slider.getPitch() * (1f - zoomProgress));

        zoomProgress += .05f;
      } else {
        gl.glTranslatef((panX / 2f), (panY / 2f), 0);
        if (!animationDone) {
          callback.start();
          animationDone = true;
        }
      }
    }

    // With yaw exactly 0 the shadow is drawn first and the card over it; otherwise the card goes
    // first. Blending is on, so whatever is drawn later is painted over the earlier draw.
    gl.glRotatef(-offset, 0, 1, 0);
    if (offset == 0.0f) {
      drawShadow(gl);
      drawCard(gl);
    } else {
      drawCard(gl);
      drawShadow(gl);
    }
  }

  /**
   *  Draw the card (front and back)
   */
  private void drawCard(GL10 gl) {
    float offset = slider.getYaw();
    float angle = slider.getPitch();

    // Push and pop keep the hinge rotation confined to the card faces.
    gl.glPushMatrix();
    // Translating, rotating and translating back makes the pitch turn about x = −1 instead of
    // about the origin.
    gl.glTranslatef(-1.0f, 0.0f, 0.0f);
    gl.glRotatef(-angle, 0, 1, 0);
    gl.glTranslatef(1.0f, 0.0f, 0.0f);

    // At yaw exactly 180 neither face is drawn. The focus face is skipped once pitch reaches 90,
    // and drawLeftIoc is drawn turned 180 degrees about Y.
    if (offset != 180) {
      if (angle < 90) {
        slider.drawFocus(gl);
      }
      gl.glRotatef(180, 0, 1, 0);
      slider.drawLeftIoc(gl);
    }

    gl.glPopMatrix();
  }

  /**
   * Draw the shadow
   * @param gl
   */
  private void drawShadow(GL10 gl){
    float offset = slider.getYaw();
    float angle = slider.getPitch();
    // Nothing is drawn while both yaw and pitch are 0. The drawBoc pass turns 180 degrees inside
    // its own push/pop, so drawRightIoc and later draws are not affected.
    if (angle != 0.0f || offset != 0.0f) {
	    slider.drawRightIoc(gl);
	    gl.glPushMatrix();
	    gl.glRotatef(180, 0, 1, 0);
	    slider.drawBoc(gl);
	    gl.glPopMatrix();
    }
  }

  /**
   * Compute the Z-Plane starting position of the card
   * @param gl
   * @param targetZ
   */
  private void computeAnchor(GL10 gl, float targetZ){
    // ViewPort
    viewport.apply(gl);
    // Unproject the anchor at the near and far planes
    unproject(anchorX, glViewport[3] - anchorY, 0, viewport.modelView, 0, viewport.projection, 0, glViewport, 0, nearPoint, 0);
    // These are the two ends of the ray through the anchor pixel, at window depth 0 and 1.
    // glViewport[3] − anchorY converts a top-origin screen y into GL's bottom-origin window y.
    unproject(anchorX, glViewport[3] - anchorY, 1, viewport.modelView, 0, viewport.projection, 0, glViewport, 0, farPoint, 0);
    // Compute the plane intersection
    panX = ((farPoint[0] - nearPoint[0]) * (targetZ - nearPoint[2])) / (farPoint[2] - nearPoint[2]) + nearPoint[0];
    // panX above and panY here interpolate linearly along the ray to z = targetZ, with t =
    // (targetZ − near.z) / (far.z − near.z). A targetZ halfway between the two points gives their
    // midpoint.
    panY = ((farPoint[1] - nearPoint[1]) * (targetZ - nearPoint[2])) / (farPoint[2] - nearPoint[2]) + nearPoint[1];
  }

  /**
   * Must run before the first zoom frame, because computeAnchor reads the cached viewport. For
   * example, 1080×1920 gives an aspect of 0.5625 for the 45-degree perspective with clip planes
   * 0.1 and 100.
   */
  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    gl.glViewport(0, 0, width, height);
    glViewport[0] = 0;
    glViewport[1] = 0;
    glViewport[2] = width;
    glViewport[3] = height;

    gl.glMatrixMode(GL10.GL_PROJECTION);
    gl.glLoadIdentity();

    //4. set our projection to be a simple perspective view
    GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 0.1f, 100.0f);

    //5. reset our modelview matrix
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    gl.glLoadIdentity();
  }

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		//1. set the background (clear) color to transparent black
		gl.glClearColor(0f, 0f, 0f, 0f);

		//2. enable normal normalization
		gl.glEnable(GL10.GL_NORMALIZE);

		// Enable Smooth Shading, default not really needed.
		gl.glShadeModel(GL10.GL_SMOOTH);

    // Really nice perspective calculations
    gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

		// Smooth alphas/anti-aliasing.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

    // Sprite GL setup runs here, once the context exists and blending has been set up.
    for (QuadMesh p : slider.getSprites()) {
      p.prepareGl(gl);
    }
	}

	/**
	 * Returns 1 and writes objPos on success, or returns 0 and leaves objPos untouched when the
	 * homogeneous w comes out as 0.
	 */
	public static int unproject(float winx, float winy, float winz, float[] model, int modelOffset, float[] project, int projectOffset, int[] view, int viewOffset, float[] objPos, int posOffset) {
		// Converts window coordinates to normalized device coordinates. In a 1080-wide viewport at
		// x 0, winx 540 maps to 0 and winx 0 maps to −1; winz 0 and 1 map to −1 and 1.
		vertexScratch[32] = (winx - (float)view[viewOffset]) * 2.0f / (float)view[2 + viewOffset] - 1.0f;
		vertexScratch[33] = (winy - (float)view[1 + viewOffset]) * 2.0f / (float)view[3 + viewOffset] - 1.0f;
		vertexScratch[34] = 2.0f * winz - 1.0f;
		vertexScratch[35] = 1.0f;
		// The product goes to slot 16 and its inverse to slot 0, so input and output regions never
		// overlap; the inverse takes clip space back to object space.
		Matrix.multiplyMM(vertexScratch, 16, project, projectOffset, model, modelOffset);
		Matrix.invertM(vertexScratch, 0, vertexScratch, 16);
		Matrix.multiplyMV(vertexScratch, 36, vertexScratch, 0, vertexScratch, 32);
		if (vertexScratch[39] == 0.0f)
			return 0; // GL_FALSE

		// Perspective divide by w.
		objPos[posOffset + 0] = vertexScratch[36] / vertexScratch[39];
		objPos[posOffset + 1] = vertexScratch[37] / vertexScratch[39];
		objPos[posOffset + 2] = vertexScratch[38] / vertexScratch[39];
		return 1; // GL_TRUE
	}
}
