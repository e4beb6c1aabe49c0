/*
 * Emulates the fixed-function matrix stack in one flat float array of 32 matrices, where top is
 * the element offset of the current matrix. Each transform changes only the current matrix in
 * place. push copies the current matrix into the next slot and pop steps back, and checkCapacity
 * bounds both. Fixed-point variants convert 16.16 values and reuse the float methods, and temp
 * holds two scratch matrices so an operand never overlaps the result.
 */
package agi.app.preview;

import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * ES 1.0-style matrix stack
 */
public class MatrixStack {

    private float[] stack;  // Current stack
    private int top;  // Location of the current stack matrix, in elements
    private float[] temp;  // Scratch for multiplications


    public MatrixStack() {
        int defaultStackDepth = 32;
        allocate(defaultStackDepth);
    }

    private void allocate(int capacity) {
        stack = new float[capacity * 16];
        // Two matrices of scratch space: elements 0 to 15 and elements 16 to 31.
        temp = new float[32];
        setIdentity();
    }

    /**
     * Replaces the current matrix rather than multiplying it. The top parameter shadows the field,
     * which is why this.top is used.
     */
    public void frustum(float left, float right, float bottom, float top, float near, float far) {
        Matrix.frustumM(stack, this.top, left, right, bottom, top, near, far);
    }

    public void frustumFixed(int left, int right, int bottom, int top, int near, int far) {
        frustum(
            fixedToFloat(left), fixedToFloat(right),
            fixedToFloat(bottom), fixedToFloat(top),
            fixedToFloat(near), fixedToFloat(far)
        );
    }

    public void setIdentity() {
        Matrix.setIdentityM(stack, top);
    }

    /**
     * m must hold 16 floats starting at offset.
     */
    public void load(float[] m, int offset) {
        System.arraycopy(m, offset, stack, top, 16);
    }

    public void loadBuffer(FloatBuffer m) {
        m.get(stack, top, 16);
    }

    public void loadFixed(int[] m, int offset) {
        int i, n;
        for (i=0, n=top; i<16; ++i, ++n) {
            stack[n] = fixedToFloat(m[offset+i]);
        }
    }

    public void loadFixedBuffer(IntBuffer m) {
        int i, n;
        for (i=0, n=top; i<16; ++i, ++n) {
            stack[n] = fixedToFloat(m.get());
        }
    }

    /**
     * Computes current = current × m. The current matrix is copied to temp first so the product is
     * never written over one of its inputs.
     */
    public void multiply(float[] m, int offset) {
        System.arraycopy(stack, top, temp, 0, 16);
        Matrix.multiplyMM(stack, top, temp, 0, m, offset);
    }

    public void multiplyBuffer(FloatBuffer m) {
        // The operand is staged in temp[16..31] so multiply's copy of the current matrix into
        // temp[0..15] leaves it intact.
        m.get(temp, 16, 16);
        multiply(temp, 16);
    }

    public void multiplyFixed(int[] m, int offset) {
        int i, n;
        for (i=16, n=offset; i<32; ++i, ++n) {
            temp[i] = fixedToFloat(m[n]);
        }
        multiply(temp, 16);
    }

    public void multiplyFixedBuffer(IntBuffer m) {
        int i;
        for (i=16; i<32; ++i) {
            temp[i] = fixedToFloat(m.get());
        }
        multiply(temp, 16);
    }

    public void ortho(float left, float right, float bottom, float top, float near, float far) {
        Matrix.orthoM(stack, this.top, left, right, bottom, top, near, far);
    }

    public void orthoFixed(int left, int right, int bottom, int top, int near, int far) {
        ortho(
            fixedToFloat(left), fixedToFloat(right),
            fixedToFloat(bottom), fixedToFloat(top),
            fixedToFloat(near), fixedToFloat(far)
        );
    }

    public void pop() {
        // From slot 0, required becomes -16 and an underflow is thrown.
        checkCapacity(-1);
        moveTop(-1);
    }

    public void push() {
        // Push needs room for one more matrix. From slot 31 (top 496), required is 528, which is
        // over 512, so an overflow is thrown.
        checkCapacity(1);
        System.arraycopy(stack, top, stack, top+16, 16);
        moveTop(1);
    }

    public void rotate(float angle, float x, float y, float z) {
        // The angle is in degrees. The current matrix becomes current × rotation, with the
        // rotation in temp[0..15] and the old current matrix in temp[16..31].
        Matrix.setRotateM(temp, 0, angle, x, y, z);
        System.arraycopy(stack, top, temp, 16, 16);
        Matrix.multiplyMM(stack, top, temp, 16, temp, 0);
    }

    public void rotateFixed(int angle, int x, int y, int z) {
        rotate(fixedToFloat(angle), fixedToFloat(x), fixedToFloat(y), fixedToFloat(z));
    }

    public void scale(float sx, float sy, float sz) {
        Matrix.scaleM(stack, top, sx, sy, sz);
    }

    public void scaleFixed(int sx, int sy, int sz) {
        scale(fixedToFloat(sx), fixedToFloat(sy), fixedToFloat(sz));
    }

    public void translate(float x, float y, float z) {
        Matrix.translateM(stack, top, x, y ,z);
    }

    public void translateFixed(int x, int y, int z) {
        translate(fixedToFloat(x), fixedToFloat(y), fixedToFloat(z));
    }

    public void store(float[] m, int offset) {
        System.arraycopy(stack, top, m, offset, 16);
    }

    private float fixedToFloat(int n) {
        // 16.16 fixed point: 65536 gives 1.0 and 32768 gives 0.5.
        return ((float)n) / 65536.0f;
    }

    private void checkCapacity(int delta) {
        // This is the element offset of the new top. Rejecting it below 0 or past the array end
        // keeps every slot in range.
        int required = top + (delta * 16);
        if (required < 0) {
            throw new IllegalArgumentException("stack underflow");
        }
        required += 16;  /* Room for the matrix at the new top */
        if (required > stack.length) {
            throw new IllegalArgumentException("stack overflow");
        }
    }

    private void moveTop(int delta) {
        top += (delta * 16);
    }

}
