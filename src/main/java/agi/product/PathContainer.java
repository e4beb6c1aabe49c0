/*
 * Holds drawn paths, each added with a stroke width and transform, and returns them as PathWrapper
 * objects.
 */
package agi.product;

import agi.product.util.Path;

import android.graphics.Matrix;

import java.util.List;

public interface PathContainer {
  int getUniqueIdentifier();
  
  void addPath(Path path, float width, Matrix transform);
  List<PathWrapper> getPaths();
  void removeAllPaths();
}
