/*
 * Stores a polyline as interleaved x, y floats in points, of which only the first pointCount pairs
 * count, and caches cumulative lengths in distances. updateLengths recomputes that cache only
 * while lengthsValid is false, so code that changes points must clear the flag first.
 * pointAtFraction and pointAtDistance use the cache to interpolate a position and report the edge
 * it falls on; segmentLength and segmentVector check the edge index before reading.
 */
package com.google.android.apps.gmm.map.path;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.common.a.ct;

import javax.annotation.Nullable;

public class PolylinePath {
  public float[] distances = new float[0];
  /**
   * ensureCapacity(16, empty) allocates 32 floats, room for 16 points.
   */
  public float[] points = ensureCapacity(16, new float[0]);
  public boolean lengthsValid = false;
  public int pointCount = 0;

  public PolylinePath() {
    this((byte) 0);
  }

  private PolylinePath(byte unused) {}

  /**
   * Returns {@code coords} if it can hold {@code capacity} points, otherwise a larger array holding
   * a copy of its contents.
   */
  public static float[] ensureCapacity(int capacity, float[] coords) {
    int length = coords.length;
    int currentPoints = length >> 1;
    if (currentPoints < capacity) {
      // Grows to at least double: 16 points held and 20 asked gives max(32, 20) = 32 points, 64
      // floats.
      int newPoints = Math.max(currentPoints + currentPoints, capacity);
      float[] grown = new float[newPoints + newPoints];
      if (length != 0) {
        System.arraycopy(coords, 0, grown, 0, length);
      }
      return grown;
    }
    return coords;
  }

  public final void updateLengths() {
    if (!lengthsValid) {
      // Replaced without copying, since every entry up to pointCount is rewritten below.
      if (distances.length < pointCount) {
        distances = new float[pointCount];
      }

      // With pointCount 0 and the initial empty array, this write throws
      // ArrayIndexOutOfBoundsException.
      distances[0] = 0;
      for (int i = 1; i < pointCount; ++i) {
        float xPrev = points[2 * (i - 1)];
        float yPrev = points[2 * (i - 1) + 1];
        float dX = points[2 * i] - xPrev;
        float dY = points[2 * i + 1] - yPrev;
        // Entry i is the length from the first point to point i: (0,0), (3,4), (3,10) give 0, 5,
        // 11.
        distances[i] = distances[i - 1] + (float) Math.sqrt(dX * dX + dY * dY);
      }
      lengthsValid = true;
    }
  }

  public final int pointAtFraction(float agg, Vector2 coord) {
    int result = 0;
    int numEdges = pointCount - 1;
    if (pointCount < 2) {
      // Too few points; leave coord unchanged.
    } else if (agg <= 0) {
      coord.x = points[0];
      coord.y = points[1];
    } else if (agg >= 1) {
      coord.x = points[2 * numEdges];
      coord.y = points[2 * numEdges + 1];
      // At or past the end, the last edge index is returned with the final point.
      result = numEdges - 1;
    } else {
      float totalLength = 0;
      if (pointCount >= 2) {
        updateLengths();
        totalLength = distances[numEdges];
      }
      // With the points above, 0.5 maps to distance 5.5, which lands on edge 1 at (3, 4.5).
      result = pointAtDistance(totalLength * agg, coord);
    }
    return result;
  }

  public final float segmentLength(int segment) {
    int numEdges = pointCount - 1;
    // Valid edges are 0 to pointCount - 2; with pointCount 0 a nonnegative index gets
    // IllegalArgumentException, any other bad index IndexOutOfBoundsException.
    if (segment < 0 || segment >= numEdges) {
      String outOfBounds;
      if (segment < 0) {
        outOfBounds = ct.a("%s (%s) must not be negative", "index", segment);
      } else if (numEdges < 0) {
        throw new IllegalArgumentException("negative size: " + numEdges);
      } else {
        outOfBounds = ct.a("%s (%s) must be less than size (%s)", "index", segment, numEdges);
      }
      throw new IndexOutOfBoundsException(outOfBounds);
    }
    updateLengths();
    // Edge 1 of the example: 11 - 5 = 6.
    return distances[segment + 1] - distances[segment];
  }

  public final Vector2 segmentVector(int segment, Vector2 dest) {
    int numEdges = pointCount - 1;
    if (segment < 0 || segment >= numEdges) {
      String outOfBounds;
      if (segment < 0) {
        outOfBounds = ct.a("%s (%s) must not be negative", "index", segment);
      } else if (numEdges < 0) {
        throw new IllegalArgumentException("negative size: " + numEdges);
      } else {
        outOfBounds = ct.a("%s (%s) must be less than size (%s)", "index", segment, numEdges);
      }
      throw new IndexOutOfBoundsException(outOfBounds);
    }

    // Edge k starts at float 2k and ends at float 2k + 2.
    int offset = segment << 1;
    float x = points[offset];
    float y = points[offset + 1];
    dest.x = points[offset + 2] - x;
    dest.y = points[offset + 3] - y;

    return dest;
  }

  public final int pointAtDistance(float distance, Vector2 coord) {
    updateLengths();

    int edge = 0;
    int numEdges = pointCount - 1;
    // Stops at the first edge whose end reaches distance, but never past the last edge, so
    // distances beyond the total, or below zero on edge 0, extrapolate along the end edge.
    for (; edge < numEdges - 1; ++edge) {
      if (!(distances[edge + 1] < distance)) {
        break;
      }
    }

    float edgeLength = distances[edge + 1] - distances[edge];
    // A zero-length edge makes this a division by zero, giving NaN or infinity.
    float edgeFraction = (distance - distances[edge]) / edgeLength;
    float x = points[2 * edge];
    float y = points[2 * edge + 1];
    float edgeX = points[2 * edge + 2] - x;
    float edgeY = points[2 * edge + 3] - y;
    coord.x = x + edgeFraction * edgeX;
    coord.y = y + edgeFraction * edgeY;

    return edge;
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    boolean result = true;
    if (this == object) {
      // Return true.
    } else if (!(object instanceof PolylinePath)) {
      result = false;
    } else {
      PolylinePath that = (PolylinePath) object;
      result = this.pointCount == that.pointCount;
      // Only the used pairs are compared; spare capacity and the distance cache are ignored.
      for (int i = 0; result && i < 2 * this.pointCount; ++i) {
        result &= this.points[i] == that.points[i];
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    for (int i = 0; i < 2 * pointCount; ++i) {
      // Hashes the same pairs that equals compares.
      int bits = Float.floatToIntBits(points[i]);
      hash = 31 * hash + (bits ^ (bits >>> 16));
    }
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    for (int i = 0; i < pointCount; ++i) {
      float x = points[2 * i];
      float y = points[2 * i + 1];
      builder.append("(");
      builder.append(x);
      builder.append(",");
      builder.append(y);
      builder.append(")");
      if (i < pointCount - 1) {
        builder.append(" ");
      }
    }
    builder.append("}");
    return builder.toString();
  }
}
