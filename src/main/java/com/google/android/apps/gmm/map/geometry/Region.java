package com.google.android.apps.gmm.map.geometry;

import com.google.android.apps.gmm.shared.util.Logger;

/**A 2-d region of the world. This abstract class provides 
 * many useful methods for comparing regions, and determining 
 * bounding box. The methods have been generalized so that as long 
 * as a region can return a list of its vertices it can be compared to 
 * any other implementation. 
 */
public abstract class Region implements ShapeRegion {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/map/b/c/aw");

  public Region() {
  }

  /**
   * Determine wether this region contains a particular point.
   */
  @Override
  public abstract boolean containsPoint(WorldPoint wp);

  /**
   * Get the number of vertexes that make up a region.
   */
  public abstract int getVertexCount();

  /**
   * Return a particular vertex of the region, indexed.
   */
  public abstract WorldPoint getVertex(int index);

  /**
   * Return the last vertex of the region. This could be the initially declared
   * last vertex, or the vertex declared at size - 1.
   */
  public WorldPoint getLastVertex() {
    // Assumes at least one vertex. A count of 0 requests index -1.
    return getVertex(getVertexCount() - 1);
  }

  /**
   * Produces the minimum bounding bounding box of all the vertexes.
   * 
   * @return a bounding box.
   */
  @Override
  public BoundingBox getBounds() {
    int xMin;
    int xMax;
    int yMin;
    int yMax;
    // Vertex 0 seeds the extremes, so a region without vertices cannot be bounded.
    xMin = xMax = getVertex(0).x;
    yMin = yMax = getVertex(0).y;
    
    for  (int i = 1; i < getVertexCount(); i++) {
      xMin = Math.min(xMin, getVertex(i).x);
      xMax = Math.max(xMax, getVertex(i).x);
      yMin = Math.min(yMin, getVertex(i).y);
      yMax = Math.max(yMax, getVertex(i).y);
    }

    return new BoundingBox( new WorldPoint(xMin, yMin), new WorldPoint(xMax, yMax)); 
  }
  

  /**
   * Determine whether or not a region contains a particular {@link
   * Region}. Both regions are in the same coordinate system.
   * This method only looks at the vertexes. 
   *
   * @param other The region to check is contained by this region.
   * @return if this region contains the given region.
   */
  public boolean containsRegion(Region other) {
    // Vertex containment alone misses a concave boundary passing between the other's vertices, so
    // edge crossings are checked last.
    if (!boundingBoxesOverlap(other)) {
      return false;
    }
    for (int i = 0; i < other.getVertexCount(); i++) {
      if (!containsPoint(other.getVertex(i))) {
        return false;
      }
    }
    if (edgesCross(other)) {
      return false;
    }
    return true;
  }

  /**
   * Determine if another region intersects this Region.
   *
   * @param other a Region
   * @return true iff the two regions intersect
   */
  @Override
  public boolean intersects(Region other) {
    // Only vertex 0 is checked for null.
    if ((other == null ) || (other.getVertex(0) == null )) {
      Logger.logMessage("Tried to intersect null region, or region with null vertex.");
      return false;
    }
    if (!boundingBoxesOverlap(other)) {
      return false;
    }
    // Once the bounds overlap, either an edge crosses, or one region wholly holds the other and
    // thus its vertex 0.
    if (containsPoint(other.getVertex(0))) {
      return true;
    }
    if (other.containsPoint(getVertex(0))) {
      return true;
    }
    if (edgesCross(other)) {
      return true;
    }
    return false;

  }

  /**
   * Determine if the bounding boxes of two regions overlap.
   */
  private final boolean boundingBoxesOverlap(Region other) {
    // Get both bounding boxes.
    int xMin;
    int xMax;
    int yMin;
    int yMax;
    xMin = xMax = getVertex(0).x;
    yMin = yMax = getVertex(0).y;

    for  (int i = 1; i < getVertexCount(); i++) {
      xMin = (int) Math.min(xMin, getVertex(i).x);
      xMax = (int) Math.max(xMax, getVertex(i).x);
      yMin = (int) Math.min(yMin, getVertex(i).y);
      yMax = (int) Math.max(yMax, getVertex(i).y);
    }

    int oxMin;
    int oxMax;
    int oyMin;
    int oyMax;
    oxMin = oxMax = other.getVertex(0).x;
    oyMin = oyMax = other.getVertex(0).y;

    for  (int i = 1; i < other.getVertexCount(); i++) {
      oxMin = (int) Math.min(oxMin, other.getVertex(i).x);
      oxMax = (int) Math.max(oxMax, other.getVertex(i).x);
      oyMin = (int) Math.min(oyMin, other.getVertex(i).y);
      oyMax = (int) Math.max(oyMax, other.getVertex(i).y);
    }

    // Bounding boxes don't overlap, if any one of these conditions are true
    if (xMin > oxMax || yMin > oyMax || xMax < oxMin || yMax < oyMin) {
      return false;
    }

    return true;
  }

  /**
   * A test to determine if two regions cross any edges.
   */
  public final boolean edgesCross(Region other) {
    int vCount = getVertexCount();
    int oVCount = other.getVertexCount();

    // A region without vertices has no edges, so nothing can cross.
    if (vCount == 0 || oVCount == 0) {
      return false;
    }

    // Each edge runs from the previous vertex to the current one, starting with the last vertex.
    WorldPoint previous = getLastVertex();
    // Starting from the last vertex makes the first edge last -> 0, which closes each polygon.
    WorldPoint otherLast = other.getLastVertex();
    for (int i = 0; i < vCount; i++) {
      WorldPoint current = getVertex(i);
      WorldPoint otherPrevious = otherLast;
      for (int j = 0; j < oVCount; j++) {
        WorldPoint otherCurrent = other.getVertex(j);
        if (GeometryUtil2.segmentsIntersect(
                previous, current,
                otherPrevious, otherCurrent)) {
          return true;
        }
        // The inner walk restarts from otherLast for every edge of this region.
        otherPrevious = otherCurrent;
      }
      previous = current;
    }

    return false;
  }
}
