package com.google.android.apps.gmm.map.geometry;

import java.util.List;

/**
 * An edge connecting two points.
 */
public abstract class Edge {

  /**
   * The package-private constructor limits subclasses to this package.
   */
  Edge() {}

  public abstract WorldPoint getStart();
  public abstract WorldPoint getEnd();

  /**
   * This edge's indices may be used to track provenance of the polyline underlying
   * this edge.
   */
  public abstract List<Integer> getIndices();
}
