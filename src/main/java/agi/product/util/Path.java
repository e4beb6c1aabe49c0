/*
 * Extends the Android path so that each moveTo, lineTo and close is both applied to the drawn
 * geometry and recorded as a PathOperation. This lets the shape be serialized as a list of
 * operations and rebuilt on reading by replaying them. Each other overridden builder, offset or
 * set method throws UnsupportedOperationException, so the record holds only M, L and Z codes. The
 * one-argument transform changes only the drawn geometry, while the two-argument form also
 * multiplies the recorded coordinates.
 */
package agi.product.util;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Path extends android.graphics.Path implements Serializable {
    /**
     * Records operations in call order; this initializer does not run when an instance is
     * deserialized, which is why readObject assigns the field.
     */
    private List<PathOperation> operations = new ArrayList<PathOperation>();

    public Path() {
        super();
    }

    public Path(android.graphics.Path source) {
        super(source);
    }

    /**
     * The given list is stored as is, not copied, and nothing compares it with source; later
     * moveTo, lineTo and close append to that same list.
     */
    public Path(android.graphics.Path source, List<PathOperation> operations) {
        super(source);
        this.operations = operations;
    }

    /**
     * Always throws, so the overrides that call it never reach the superclass.
     */
    private void unsupported(String operation) {
        throw new UnsupportedOperationException("agi.product.util.Path does not implement " + operation);
    }

    @Override
    public void addArc(RectF oval, float startAngle, float sweepAngle) {
        unsupported("addArc(RectF oval, float startAngle, float sweepAngle)");
    }

    @Override
    public void addCircle(float x, float y, float radius, Direction dir) {
        unsupported("addCircle(float x, float y, float radius, Path.Direction dir)");
    }

    @Override
    public void addOval(RectF oval, Direction dir) {
        unsupported("addOval(RectF oval, Path.Direction dir)");
    }

    @Override
    public void addPath(android.graphics.Path src, float dx, float dy) {
        unsupported("addPath(Path src, float dx, float dy)");
    }

    @Override
    public void addPath(android.graphics.Path src) {
        unsupported("addPath(Path src)");
    }

    @Override
    public void addPath(android.graphics.Path src, Matrix matrix) {
        unsupported("addPath(Path src, Matrix matrix)");
    }

    @Override
    public void addRect(float left, float top, float right, float bottom, Direction dir) {
        unsupported("addRect(float left, float top, float right, float bottom, Path.Direction dir)");
    }

    @Override
    public void addRect(RectF rect, Direction dir) {
        unsupported("addRect(RectF rect, Path.Direction dir)");
    }

    @Override
    public void addRoundRect(RectF rect, float[] radii, Direction dir) {
        unsupported("addRoundRect(RectF rect, float[] radii, Path.Direction dir)");
    }

    @Override
    public void addRoundRect(RectF rect, float rx, float ry, Direction dir) {
        unsupported("addRoundRect(RectF rect, float rx, float ry, Path.Direction dir)");
    }

    @Override
    public void arcTo(RectF oval, float startAngle, float sweepAngle) {
        unsupported("arcTo(RectF oval, float startAngle, float sweepAngle)");
    }

    @Override
    public void arcTo(RectF oval, float startAngle, float sweepAngle, boolean forceMoveTo) {
        unsupported("arcTo(RectF oval, float startAngle, float sweepAngle, boolean forceMoveTo)");
    }

    @Override
    public void close() {
        super.close();
        operations.add(PathOperation.close());
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        unsupported("cubicTo(float x1, float y1, float x2, float y2, float x3, float y3)");
    }

    @Override
    public void lineTo(float x, float y) {
        super.lineTo(x, y);
        operations.add(PathOperation.lineTo(x, y));
    }

    @Override
    public void moveTo(float x, float y) {
        super.moveTo(x, y);
        operations.add(PathOperation.moveTo(x, y));
    }

    @Override
    public void offset(float dx, float dy, android.graphics.Path dst) {
        unsupported("offset(float dx, float dy, Path dst)");
    }

    @Override
    public void offset(float dx, float dy) {
        unsupported("offset(float dx, float dy)");
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        unsupported("quadTo(float x1, float y1, float x2, float y2)");
    }

    @Override
    public void rCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        unsupported("rCubicTo(float x1, float y1, float x2, float y2, float x3, float y3)");
    }

    @Override
    public void rLineTo(float dx, float dy) {
        unsupported("rLineTo(float dx, float dy)");
    }

    @Override
    public void rMoveTo(float dx, float dy) {
        unsupported("rMoveTo(float dx, float dy)");
    }

    @Override
    public void rQuadTo(float dx1, float dy1, float dx2, float dy2) {
        unsupported("rQuadTo(float dx1, float dy1, float dx2, float dy2)");
    }

    @Override
    public void set(android.graphics.Path src) {
        unsupported("set(Path src)");
    }

    @Override
    public void setLastPoint(float dx, float dy) {
        unsupported("setLastPoint(float dx, float dy)");
    }

    @Override
    public void transform(Matrix matrix) {
        // Only the drawn geometry moves; the operations list keeps its old coordinates.
        super.transform(matrix);
    }

    /**
     * Transform the path, scaling existing operations by the given factor.
     *
     * @param matrix The matrix to use
     * @param scale  The scale to apply to existing path operations
     */
    public void transform(Matrix matrix, float scale) {
        // Only the scale reaches the record, so it matches the drawn path when the matrix is a
        // uniform scale by that factor: moveTo(10, 4) with scale 2 is recorded as M 20.0 8.0,
        // while any translation in the matrix is not recorded.
        transform(matrix);
        for (PathOperation operation : operations) {
            operation.transform(scale);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes only the operation list, without defaultWriteObject; the native geometry is not
        // written and is rebuilt from the list on reading.
        out.writeObject(operations);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // During deserialization only the non-serializable android.graphics.Path constructor runs,
        // so operations starts as null; a fresh list is needed before replaying, and the replay
        // refills it through moveTo, lineTo and close.
        operations = new ArrayList<PathOperation>();
        for (PathOperation op : (List<PathOperation>) in.readObject()) {
            replayOperation(op);
        }
    }

    private void replayOperation(PathOperation operation) {
        // Unknown codes are skipped; M and L need at least two arguments, or get throws
        // IndexOutOfBoundsException.
        if ("M".equals(operation.operation)) {
            moveTo(operation.arguments.get(0), operation.arguments.get(1));
        } else if ("L".equals(operation.operation)) {
            lineTo(operation.arguments.get(0), operation.arguments.get(1));
        } else if ("Z".equals(operation.operation)) {
            close();
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter what is serialized.
     */
    public List<PathOperation> getPathOperations() {
        return operations;
    }

    /**
     * One recorded step: a code of M, L or Z from the factories here, plus its coordinates in
     * order.
     */
    public static class PathOperation implements Serializable {
        String operation;
        List<Float> arguments;

        public PathOperation(String operation) {
            this(operation, new ArrayList<Float>());
        }

        public PathOperation(String operation, List<Float> arguments) {
            super();
            this.operation = operation;
            this.arguments = arguments;
        }

        /**
         * Formats as the code followed by space-separated arguments, such as L 3.0 4.0 or just Z.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(operation);
            if (arguments != null) {
                for (float argument : arguments) {
                    sb.append(" ").append(argument);
                }
            }
            return sb.toString();
        }

        public static PathOperation close() {
            return new PathOperation("Z");
        }

        public static PathOperation lineTo(float x, float y) {
            // Arrays.asList gives a fixed-size list that still allows set, which transform(float)
            // relies on.
            return new PathOperation("L", Arrays.asList(x, y));
        }

        public static PathOperation moveTo(float x, float y) {
            return new PathOperation("M", Arrays.asList(x, y));
        }

        /**
         * Rewrites the arguments in place; for Z the list is empty and nothing changes.
         */
        public void transform(float scale) {
            for (int i = 0; i < arguments.size(); i++) {
                arguments.set(i, arguments.get(i) * scale);
            }
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            // The code is written as UTF and the arguments as an object, and readObject must read
            // them back in this order.
            out.writeUTF(operation);
            out.writeObject(arguments);
        }

        @SuppressWarnings("unchecked")
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            operation = in.readUTF();
            arguments = (List<Float>) in.readObject();
        }
    }
}
