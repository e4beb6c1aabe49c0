/*
 * Holds a mesh's vertex, index and texture-coordinate data in native-order direct buffers and
 * draws it with GL10 as indexed triangles. A bitmap set on the mesh is only marked dirty. The next
 * draw uploads it as a GL texture, recycles the bitmap and binds the texture while drawing. The
 * public translate and rotate fields are applied to the current matrix in each draw.
 */
package agi.app.preview;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class TexturedMesh
{
    private FloatBuffer vertices = null;
    private ShortBuffer  indices = null;
    protected FloatBuffer texCoords;
    private Bitmap bitmap;
    /**
     * -1 means there is no texture yet, and enableTexture and disableTexture then skip texturing.
     */
    protected int textureId = -1;
    /**
     * Set by setBitmap and cleared after the next upload in draw.
     */
    private boolean textureDirty = false;
    private int indexCount = -1;
    /**
     * Opaque white, so with the default texture mode the texture's colours show unchanged.
     */
    private final float[] color={1.0f, 1.0f, 1.0f, 1.0f};
    private FloatBuffer colors=null;

    /**
     * Rotations are in degrees. draw multiplies these into the current GL matrix without saving
     * it.
     */
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public float translateZ = 0.0f;

    public float rotateX = 0.0f;
    public float rotateY = 0.0f;
    public float rotateZ = 0.0f;

    protected void uploadTexture(GL10 gl)
    {
        if(textureDirty)
        {
            // The bitmap is recycled after upload, so the same object cannot be set again; the
            // pixel data now lives in the GL texture.
            textureId = loadTexture(gl, bitmap);

            if(bitmap != null && !bitmap.isRecycled())
            {
                bitmap.recycle();
            }

            bitmap = null;
            textureDirty = false;
        }
    }

    protected void enableTexture(GL10 gl)
    {
        if(textureId != -1 && texCoords != null)
        {
            gl.glEnable(GL10.GL_TEXTURE_2D);

            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);

            gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        }
    }

    protected void disableTexture(GL10 gl)
    {
        if(textureId != -1 && texCoords != null)
        {
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        }
    }

    /**
     * Empty hooks for subclasses.
     */
    public void prepare(){};

    public void prepareGl(GL10 gl){};

    public void draw(GL10 gl)
    {
        // Counter-clockwise triangles face forward and back faces are culled, so meshes must wind
        // their indices counter-clockwise to stay visible.
        gl.glFrontFace(GL10.GL_CCW);

        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glCullFace(GL10.GL_BACK);

        // Enable vertex buffer
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        // Point to our buffers
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);

        gl.glColor4f(color[0],color[1],color[2],color[3]);

        if (colors!=null)
        {
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
            gl.glColorPointer(4, GL10.GL_FLOAT, 0, colors);
        }

        // The upload runs here, where a GL context is current. It comes before enableTexture so a
        // newly set bitmap appears in the same frame.
        uploadTexture(gl);

        enableTexture(gl);

        // Translation comes first, so the rotations turn the mesh about its own origin.
        gl.glTranslatef(translateX, translateY, translateZ);
        gl.glRotatef(rotateX, 1.0f, 0.0f, 0.0f);
        gl.glRotatef(rotateY, 0.0f, 1.0f, 0.0f);
        gl.glRotatef(rotateZ, 0.0f, 0.0f, 1.0f);


        gl.glDrawElements(GL10.GL_TRIANGLES, indexCount,
                GL10.GL_UNSIGNED_SHORT, indices);

        // Disable buffers
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

        disableTexture(gl);

        gl.glDisable(GL10.GL_CULL_FACE);

    }

    protected void setVertices(float[] v)
    {
        // Four bytes per float in native order, as GL reads it. The position is reset so GL reads
        // from the start.
        ByteBuffer vbb = ByteBuffer.allocateDirect(v.length*4);
        vbb.order(ByteOrder.nativeOrder());

        vertices = vbb.asFloatBuffer();
        vertices.put(v);
        ((Buffer) vertices).position(0);
    }

    protected void setIndices(short[] indices)
    {
        ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length*2);
        ibb.order(ByteOrder.nativeOrder());

        this.indices = ibb.asShortBuffer();
        this.indices.put(indices);
        ((Buffer) this.indices).position(0);

        // This is the count that draw passes to glDrawElements; a QuadMesh gives 6.
        indexCount = indices.length;
    }

    protected void setTexCoords(float[] coords)
    {
        ByteBuffer tbb = ByteBuffer.allocateDirect(coords.length*4);
        tbb.order(ByteOrder.nativeOrder());

        texCoords = tbb.asFloatBuffer();
        texCoords.put(coords);
        ((Buffer) texCoords).position(0);
    }


    public void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        textureDirty = true;
    }

    protected int loadTexture(GL10 gl, Bitmap bitmap)
    {
        int[] textures = new int[1];
        int id;

        gl.glGenTextures(1, textures, 0);
        id = textures[0];

        gl.glBindTexture(GL10.GL_TEXTURE_2D, id);
        // Linear filtering without mipmaps; S clamps at the edges while T repeats.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

        // Uploads level 0 into the texture bound above.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

        return id;
    }

}
