/*
 * Builds a quad from two textured triangles. By default it is stretched vertically by the
 * height-to-width ratio, and its index, vertex and texture-coordinate buffers are set on
 * construction.
 */
package agi.app.preview;

//Mesh for a simple textured quad.
public class QuadMesh extends TexturedMesh
{

    /**
     * The corners run top-left, bottom-left, bottom-right, top-right. This is counter-clockwise,
     * matching the front face that draw keeps when it culls.
     */
    float[] vertexData = {
            -1.0f,  1.0f, 0.0f,
            -1.0f, -1.0f, 0.0f,
             1.0f, -1.0f, 0.0f,
             1.0f,  1.0f, 0.0f
    };

    float[] texCoordData = {
             0.0f,  0.0f,
             0.0f,  1.0f,
             1.0f,  1.0f,
             1.0f,  0.0f,
    };

    short[] indexData = {
            0, 1, 2,
            0, 2, 3
    };

    public QuadMesh(float width, float height)
    {
        //stretch the unit quad vertically by the aspect ratio
        float scaleFactor = height / width;
        // Example: width 2 and height 3 give a factor of 1.5, so y spans -1.5 to 1.5.
        for (int f = 0; f < (vertexData.length) / 3; f++)
        {
            vertexData[ (f * 3) + 1]  *= scaleFactor;
        }

        initBuffers();
    }

    /**
     * The array is used as given, with the default indices and texture coordinates, so it needs
     * four xyz vertices.
     */
    public QuadMesh(float[] vertexData)
    {
        this.vertexData = vertexData;
        initBuffers();
    }

    public QuadMesh()
    {
        this(1.0f, 1.0f);
    }

    public void initBuffers()
    {
        setIndices(indexData);
        setVertices(vertexData);
        setTexCoords(texCoordData);
    }

    public float getX(int i)
    {
        return vertexData[i*3];
    }

    public float getY(int i)
    {
        return vertexData[i*3+1];
    }


}
