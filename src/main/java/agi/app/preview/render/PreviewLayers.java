package agi.app.preview.render;

import agi.app.preview.EyeGroup;
import agi.app.preview.LoadCallback;
import agi.app.preview.QuadMesh;

import android.graphics.Bitmap;

import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * The sprites of a glitter or foil card: the four pages of an EyeGroup, plus the effect layers
 * drawn over the front of the card (glitter color, size and density; foil texture and shine).
 */
public class PreviewLayers extends EyeGroup {

    /**
     * Layer names in drawing order, as TextureLoadTask names the textures.
     */
    static final String[] LAYERS = {"texture", "glitter-color", "glitter-size", "glitter-density", "shine"};

    private final int width;
    private final int height;
    private final QuadMesh[] layers = new QuadMesh[LAYERS.length];

    public PreviewLayers(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public void loadSprites(Map<String, Bitmap> sprites, LoadCallback callback) {
        // A layer the card has no texture for is left out.
        for (int i = 0; i < LAYERS.length; i++) {
            Bitmap bitmap = sprites.remove(LAYERS[i]);
            if (bitmap != null) {
                layers[i] = new QuadMesh(width, height);
                layers[i].setBitmap(bitmap);
            }
        }
        super.loadSprites(sprites, callback);
    }

    /**
     * Draws the front page, then each layer over it: the foil texture multiplies the page, the
     * glitter and the shine add light to it.
     */
    @Override
    public void drawFocus(GL10 gl) {
        super.drawFocus(gl);
        for (int i = 0; i < layers.length; i++) {
            if (layers[i] != null) {
                if (i == 0) {
                    gl.glBlendFunc(GL10.GL_DST_COLOR, GL10.GL_ZERO);
                } else {
                    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
                }
                layers[i].draw(gl);
            }
        }
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }
}
