/*
 * Serializable bundle of a Path with its colour and stroke width.
 */
package agi.product;

import agi.product.util.Path;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class PathWrapper implements Serializable {
  public int color;
  public float width;
	public Path path;
	
	public PathWrapper(Path path, int color, float width) {
    this.path = path;
    this.color = color;
    this.width = width;
  }
	
	/**
	 * Delegates to the wrapped path, so a null path throws NullPointerException.
	 */
	public List<Path.PathOperation> getPathOperations() {
		return path.getPathOperations();
	}
	
	/**
	 * The fields are written in the order path, color, width, and readObject must read them back
	 * in that same order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
	  out.writeObject(path);
	  out.writeInt(color);
	  out.writeFloat(width);
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	  path = (Path) in.readObject();
	  color = in.readInt();
	  width = in.readFloat();
	}
}
