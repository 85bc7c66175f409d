package com.google.android.apps.gmm.map.geometry;

import javax.annotation.Nullable;

/**
 * An axis-aligned rectangular bounding box.
 */
public final class BoundingBox extends Region {
  /**
   * The minimum vertex of the rectangle.
   */
  public final WorldPoint min;

  /**
   * The maximum vertex of the rectangle.
   */
  public final WorldPoint max;

  /**
   * These corners are created lazily by getVertex and kept in sync by setBounds. volatile
   * publishes a created point to other threads. Concurrent callers may each create one, but with
   * equal coordinates.
   */
  @Nullable public volatile WorldPoint mixedCornerA;
  @Nullable public volatile WorldPoint mixedCornerB;

  /**
   * Construct a bounding box with given min max corners.
   *
   * @param min the minimum corner
   * @param max the maximum corner
   */
  public BoundingBox(WorldPoint min, WorldPoint max) {
    this.min = min;
    this.max = max;
  }

  /**
   * Populates a {@link BoundingBox} instance from a packed array of world
   * coordinates within a {@link Polyline}.
   *
   * @param polyline the input {@link Polyline}.
   * @return the populated {@link BoundingBox} instance or null if the
   * {@link Polyline} did not contain any coordinate pairs.
   */
  @Nullable
  public static BoundingBox fromPackedPoints(Polyline polyline) {
    BoundingBox ret = null;

    // coords.length >> 1 is the number of complete x, y pairs, so a trailing odd int is ignored.
    // Fewer than two ints give null.
    if (polyline.coords.length >> 1 > 0) {
      // A single point is reused as scratch while scanning and then becomes min, so no extra point
      // is allocated. boundingBox holds minX, minY, maxX, maxY.
      WorldPoint[] points = new WorldPoint[1];
      points[0] = new WorldPoint(polyline.coords[0], polyline.coords[1], 0);
      int[] boundingBox = new int[] {
        points[0].x, points[0].y, points[0].x, points[0].y
      };

      for (int i = 1; i < polyline.coords.length >> 1; i++) {
        points[0].x = polyline.coords[i + i];
        points[0].y = polyline.coords[i + i + 1];
        if (points[0].x < boundingBox[0]) {
          boundingBox[0] = points[0].x;
        }
        if (points[0].x > boundingBox[2]) {
          boundingBox[2] = points[0].x;
        }
        if (points[0].y < boundingBox[1]) {
          boundingBox[1] = points[0].y;
        }
        if (points[0].y > boundingBox[3]) {
          boundingBox[3] = points[0].y;
        }
      }
      
      points[0].x = boundingBox[0]; 
      points[0].y = boundingBox[1]; 
      WorldPoint min = points[0];

      WorldPoint max = new WorldPoint(boundingBox[2], boundingBox[3]);
      ret = new BoundingBox(min, max);
    }

    return ret;
  }

  /**
   * Constructs a bounding box enclosing all of the given world points.
   *
   * @param wps the array of {@link WorldPoint} instances.
   * @return the bounding box for the given set of points.
   */
  public static BoundingBox boundingOf(WorldPoint[] wps) {
    // Placeholder corners are overwritten in place by setFromPoints.
    BoundingBox box = new BoundingBox(new WorldPoint(), new WorldPoint());
    box.setFromPoints(wps);
    return box;
  }

  /**
   * Populate this bounding box with everything from an array.
   *
   * @param points a WorldPoint array to get bounds from
   */
  public void setFromPoints(WorldPoint[] points) {
    // At least one point is required. An empty array throws ArrayIndexOutOfBoundsException.
    int xmax = points[0].x;
    int ymax = points[0].y;
    int xmin = xmax;
    int ymin = ymax;

    for (int i = 1, len = points.length; i < len; i++) {
      if (points[i].x < xmin) {
        xmin = points[i].x;
      }
      if (points[i].x > xmax) {
        xmax = points[i].x;
      }
      if (points[i].y < ymin) {
        ymin = points[i].y;
      }
      if (points[i].y > ymax) {
        ymax = points[i].y;
      }
    }
    // Writes into the existing min and max points, so anyone holding those references sees the new
    // bounds.
    setBounds(xmin, ymin, xmax, ymax);
  }

  /**
   * Factory method to produce a bounding box enclosing two world points.
   *
   * @param wp1 the first corner of the rectangle
   * @param wp2 the second corner of the rectangle. Only the x,y coordinates are used.
   * @return the bounding box.
   */
  public static BoundingBox fromCorners(WorldPoint wp1, WorldPoint wp2) {
    // Works with the corners in either order. z is dropped.
    int xmax = wp1.x < wp2.x ? wp2.x : wp1.x;
    int xmin = wp1.x < wp2.x ? wp1.x : wp2.x;
    int ymax = wp1.y < wp2.y ? wp2.y : wp1.y;
    int ymin = wp1.y < wp2.y ? wp1.y : wp2.y;
    return new BoundingBox(new WorldPoint(xmin, ymin), new WorldPoint(xmax, ymax));
  }

  /**
   * Factory method to produce a bounding box around a point.
   *
   * @param centerPoint the center of the bounding box.
   * @param halfTopAndBottomHeight half of the height of the bounding box.
   * @return the bounding box.
   */
  public static BoundingBox fromCenterRadius(WorldPoint centerPoint, int halfTopAndBottomHeight) {
    // Produces a square of side 2 * halfTopAndBottomHeight. For example, center (10,10) with 3
    // gives (7,7)-(13,13).
    return new BoundingBox(
        new WorldPoint(
            centerPoint.x - halfTopAndBottomHeight, centerPoint.y - halfTopAndBottomHeight),
        new WorldPoint(
            centerPoint.x + halfTopAndBottomHeight, centerPoint.y + halfTopAndBottomHeight));
  }

  /**
   * @param wp where the center of the bounding box will be stored.
   * @return center of rectangle.
   */
  public WorldPoint getCenter(WorldPoint wp) {
    // Integer division truncates. For example, min.x = 1 and max.x = 4 give 2.
    wp.x = (min.x + max.x) / 2;
    wp.y = (min.y + max.y) / 2;
    wp.z = 0;
    return wp;
  }

  /**
   * Return the area of the bounding box.
   */
  public long getArea() {
    // The cast to long comes before the multiply, so 100000 * 100000 = 10^10 does not wrap as an
    // int product would.
    return (long) (max.x - min.x) * (max.y - min.y);
  }

  /**
   * Determine whether or not a bounding box contains a particular {@link WorldPoint}.
   *
   * @param wp The point to check.
   * @return whether or not the bounding box contains the point.
   */
  @Override
  public boolean containsPoint(WorldPoint wp) {
    // Edges are inclusive, so points on the border are contained.
    return wp.x >= min.x && wp.x <= max.x && wp.y >= min.y && wp.y <= max.y;
  }

  /**
   * Determine whether or not a bounding box contains the bounds of a particular {@link
   * Region}. Both regions are in the same coordinate system.
   *
   * @param other The region to check is contained by this box.
   * @return if this region contains the given region.
   */
  @Override
  public boolean containsRegion(Region other) {
    BoundingBox ob = other.getBounds();
    return min.x <= ob.min.x
        && min.y <= ob.min.y
        && max.x >= ob.max.x
        && max.y >= ob.max.y;
  }

  /**
   * Determine if another region intersects this BoundingBox.
   *
   * @param other a Region
   * @return true iff the two regions intersect
   */
  @Override
  public boolean intersects(Region other) {
    if (other instanceof BoundingBox) {
      // Try cases where we can determine if two bounding boxes overlap.
      BoundingBox boundingBox = (BoundingBox) other;
      // The comparisons are inclusive, so boxes that only touch along an edge or corner intersect.
      return this.min.x <= boundingBox.max.x
          && this.min.y <= boundingBox.max.y
          && this.max.x >= boundingBox.min.x
          && this.max.y >= boundingBox.min.y;
    } else {
      return super.intersects(other);
    }
  }

  /**
   * Get a vertex of the rectangle.
   *
   * @param index (less than {@code getVertexCount()}).
   */
  @Override
  public WorldPoint getVertex(int index) {
    // The vertices go around the rectangle: (max.x, min.y), max, (min.x, max.y), min. Consecutive
    // indices, and min back to index 0, form its four edges.
    switch (index) {
      case 0:
        if (mixedCornerA == null) {
          mixedCornerA = new WorldPoint(max.x, min.y);
        }
        return mixedCornerA;
      case 1:
        return max;
      case 2:
        if (mixedCornerB == null) {
          mixedCornerB = new WorldPoint(min.x, max.y);
        }
        return mixedCornerB;
      case 3:
        return min;
      default:
        throw new ArrayIndexOutOfBoundsException();
    }
  }

  /**
   * @return 4
   */
  @Override
  public int getVertexCount() {
    return 4;
  }

  /**
   * Get the last vertex in the list.
   *
   * @return the last vertex.
   */
  @Override
  public WorldPoint getLastVertex() {
    // This is the same point as getVertex(3), returned without the switch.
    return min;
  }

  /**
   * @return this instance. This implementation already knows its bounds
   *        because its defined by them. Thus, there's no sense
   *        making users work to a point they already know.
   */
  @Override
  public BoundingBox getBounds() {
    // The box itself is returned, not a copy, so later setBounds calls are visible through it.
    return this;
  }

  /**
   * Get the union of this bounding box with another.
   *
   * @param other the other bounding box
   * @return the union of the bounding boxes.
   */
  public BoundingBox union(BoundingBox other) {
    return new BoundingBox(
        new WorldPoint(Math.min(this.min.x, other.min.x), Math.min(this.min.y, other.min.y)),
        new WorldPoint(Math.max(this.max.x, other.max.x), Math.max(this.max.y, other.max.y)));
  }
  
  /**
   * Inflates the bounds by an equal distance in each direction from the center.
   * 
   * @param distance The distance between the current bounding box and the desired bounding box.
   * @return an inflatedBox.
   */
  public BoundingBox inflate(int distance) {
    if (distance < 0) {
      // A negative distance would shrink the box and could invert min and max.
      throw new IllegalArgumentException("distance cannot be negative: " + distance);
    }
    WorldPoint inflatedMin = new WorldPoint(min.x - distance, min.y - distance);
    WorldPoint inflatedMax = new WorldPoint(max.x + distance, max.y + distance);
    return new BoundingBox(inflatedMin, inflatedMax);
  }

  /**
   * Computes a hash code for this bounding box.
   */
  @Override
  public int hashCode() {
    int hash = 31;
    // Both corners feed the hash, matching equals, which compares both corners.
    hash += max.hashCode();
    return hash * 31 + min.hashCode();
  }

  /**
   * Compares for boolean equivalence.
   */
  @Override
  public boolean equals(@Nullable Object b) {
    if (this == b) {
      return true;
    }
    if (!(b instanceof BoundingBox)) {
      return false;
    }
    BoundingBox o = (BoundingBox) b;
    return (o.max.equals(this.max) && o.min.equals(this.min));
  }

  /**
   * Returns a string representation of this bounding box.
   */
  @Override
  public String toString() {
    String minString = String.valueOf(min);
    String maxString = String.valueOf(max);
    // The extra 4 covers the characters "[", ", " and "]".
    return new StringBuilder(4 + String.valueOf(minString).length()
        + String.valueOf(maxString).length()).append("[").append(minString)
        .append(", ").append(maxString).append("]").toString();
  }

  /**
   * The min and max references are final, but their coordinates change here. The cached mixed
   * corners are updated too so getVertex stays consistent.
   */
  public void setBounds(int minX, int minY, int maxX, int maxY) {
    min.x = minX;
    min.y = minY;
    max.x = maxX;
    max.y = maxY;
    if (mixedCornerA != null) {
      mixedCornerA.x = maxX;
      mixedCornerA.y = minY;
    }
    if (mixedCornerB != null) {
      mixedCornerB.x = minX;
      mixedCornerB.y = maxY;
    }
  }
}
