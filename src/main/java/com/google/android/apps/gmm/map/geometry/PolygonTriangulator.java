package com.google.android.apps.gmm.map.geometry;

import java.util.Arrays;

/**
 * Routines used to triangulate a polygon.
 */
public final class PolygonTriangulator {

  /**
   * Shared zero-length arrays.
   */
  public static final int[] EMPTY_INTS = { };
  public static final float[] EMPTY_FLOATS = { };

  /**
   * Perform an "ear-clipping" algorithm on the given region to generate
   * a triangle list. Each triangle is written to triangles as three point
   * indices, starting at start. Clipped points are removed from indices.
   *
   * @return false if there are fewer than three points or if no valid ear
   *     was found at some step
   */
  static boolean earClip(int[] points, int[] indices, int[] triangles, int start) {
    // Writes 3 * (pointCount - 2) entries into triangles from start, for example 15 for 7 points.
    // indices is rearranged in place as points are clipped.
    int pointCount = indices.length;
    if (pointCount < 3) {
      return false;
    }
    boolean malformed = false;
    int index = 0;
    while (pointCount > 3) {
      int last = pointCount - 1;
      // index0, index1 and index2 are consecutive positions in indices; the
      // candidate triangle moves backwards through the polygon.
      int index0 = pointCount - 2;
      int index1 = last;
      int index2 = 0;
      boolean clipFound = false;
      for (int i = 0; i < pointCount; ++i) {
        int c = indices[index0];
        int a = indices[index1];
        int b = indices[index2];
        int cx = points[2 * c];
        int cy = points[2 * c + 1];
        int ax = points[2 * a];
        int ay = points[2 * a + 1];
        int bx = points[2 * b];
        int by = points[2 * b + 1];
        // Candidates with negative area are passed over without testing the other vertices.
        long area = crossProduct(cx, cy, bx, by, ax, ay);
        if (area == 0) {
          // Collinear points are clipped without further checks.
          clipFound = true;
          break;
        }
        if (area > 0) {
          // Look for a reflex vertex lying inside the triangle c, a, b.
          boolean earFound = true;
          int prev = index2;
          int current = index2 + 1;
          int next = index2 + 2;
          if (current >= pointCount) {
            current -= pointCount;
          }
          if (next >= pointCount) {
            next -= pointCount;
          }
          // Tests the pointCount - 3 vertices outside the candidate, starting just after index2. A
          // vertex blocks the ear only if it is reflex and lies inside or on the candidate
          // triangle.
          for (int j = 0; j < pointCount - 3; ++j) {
            int s = indices[prev];
            int t = indices[current];
            int u = indices[next];
            int tx = points[2 * t];
            int ty = points[2 * t + 1];
            if (crossProduct(points[2 * s], points[2 * s + 1], points[2 * u], points[2 * u + 1],
                    tx, ty) < 0
                && crossProduct(cx, cy, ax, ay, tx, ty) <= 0
                && crossProduct(ax, ay, bx, by, tx, ty) <= 0
                && crossProduct(bx, by, cx, cy, tx, ty) <= 0) {
              earFound = false;
              break;
            }
            int following = next + 1;
            if (following == pointCount) {
              following = 0;
            }
            prev = current;
            current = next;
            next = following;
          }
          if (earFound) {
            clipFound = true;
            break;
          }
        }
        // Moves the window back one position, wrapping from 0 to last.
        int before = index0 - 1;
        if (before == -1) {
          before = last;
        }
        index2 = index1;
        index1 = index0;
        index0 = before;
      }
      // If a full pass finds nothing clippable, the triangle at the end is taken anyway, so every
      // pass still removes one point and the loop ends. The result is then false, but triangles is
      // still filled.
      if (!clipFound) {
        // Malformed polygon; clip the triangle at the end of the list anyway.
        malformed = true;
        index0 = pointCount - 2;
        index1 = last;
        index2 = 0;
      }
      triangles[start + index++] = indices[index0];
      triangles[start + index++] = indices[index1];
      triangles[start + index++] = indices[index2];
      // Overwrite the removed point.
      for (int i = index1; i < last; ++i) {
        indices[i] = indices[i + 1];
      }
      pointCount = last;
    }
    // The three remaining points form the last triangle.
    triangles[start + index++] = indices[0];
    triangles[start + index++] = indices[1];
    triangles[start + index] = indices[2];
    return !malformed;
  }

  /**
   * Return true if polygon (p1, p2, ... pN) has no crossing edges with the
   * line from (x1,y1) to (x2,y2). Points are stored as blocks of two integers
   * in the first argument, and indices into this array are passed sequentially
   * in the second argument.
   * @param poly point index block
   * @param polyIndices index into poly
   * @param skip polyIndices index to skip
   * @param x1 segment coordinate
   * @param y1 segment coordinate
   * @param x2 segment coordinate
   * @param y2 segment coordinate
   */
  public static boolean hasNoEdgeCrossing(int[] poly, int[] polyIndices, int skip, int x1, int y1,
      int x2, int y2) {
    int points = polyIndices.length;
    // j trails i, so edge (j, i) visits every side once, including the closing edge from the last
    // index to the first. Both edges touching position skip are ignored.
    for (int i = -1, j = points - 1; ++i < points; j = i) {
      if (j == skip || i == skip) {
        continue;
      }
      int x3 = poly[2 * polyIndices[j]];
      int y3 = poly[2 * polyIndices[j] + 1];
      int x4 = poly[2 * polyIndices[i]];
      int y4 = poly[2 * polyIndices[i] + 1];
      // Skip edges whose bounding box does not overlap the segment's.
      if (Math.max(x3, x4) < Math.min(x1, x2) || Math.max(x1, x2) < Math.min(x3, x4)
          || Math.max(y3, y4) < Math.min(y1, y2) || Math.max(y1, y2) < Math.min(y3, y4)) {
        continue;
      }
      // A zero sign means an endpoint lies on the other line. Once the box test has passed, that
      // counts as touching and is reported as a crossing.
      int side1 = Long.signum(crossProduct(x3, y3, x1, y1, x4, y4));
      int side2 = Long.signum(crossProduct(x3, y3, x2, y2, x4, y4));
      int side3 = Long.signum(crossProduct(x1, y1, x3, y3, x2, y2));
      int side4 = Long.signum(crossProduct(x1, y1, x4, y4, x2, y2));
      // The edge and the segment cross or touch.
      if (side1 != side2 && side3 != side4
          || (side1 != side2 || side1 == 0) && (side3 != side4 || side3 == 0)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Build an array of indices for the entire range from start up to
   * end - the order of the points is determined by a calculation of
   * the polygon area.
   *
   * @param start starting index for the range
   * @param end ending index for the range
   * @param vertices coordinate for points to be triangulated
   * @return int array of consecutive indices of points for a contour
   */
  static int[] buildIndexRange(int start, int end, int[] vertices) {
    // The returned indices are absolute, beginning at start, not offsets from it.
    int[] indices = new int[end - start];
    Polyline path = new Polyline(Arrays.copyOfRange(vertices, 2 * start, 2 * end));
    // Force indices to be counter-clockwise, taking y to increase upwards.
    int vertexCount = path.coords.length >> 1;
    long sum = 0;

    for (int i = 0; i < vertexCount - 1; i++) {
      WorldPoint p = new WorldPoint(path.coords[2 * i], path.coords[2 * i + 1], 0);
      WorldPoint q = new WorldPoint(path.coords[2 * i + 2], path.coords[2 * i + 3], 0);
      sum += ((long) p.x) * q.y - ((long) p.y) * q.x;
    }
    // Include edge between first and last vertices if necessary (as determined by isClosed).
    if (!path.isClosed()) {
      int lastOffset = path.coords.length - 2;
      WorldPoint p = new WorldPoint(path.coords[lastOffset], path.coords[lastOffset + 1], 0);
      WorldPoint q = new WorldPoint(path.coords[0], path.coords[1], 0);
      sum += ((long) p.x) * q.y - ((long) p.y) * q.x;
    }
    // A zero sum, as for collinear points, gets the reversed order. For example, the square (0,0),
    // (1,0), (1,1), (0,1) sums to 2, so its indices run upwards from start.
    if (sum <= 0) {
      for (int i = 0; i < indices.length; i++) {
        indices[indices.length - 1 - i] = start + i;
      }
    } else {
      for (int i = 0; i < indices.length; i++) {
        indices[i] = start + i;
      }
    }
    return indices;
  }

  /**
   * Return the cross product of two vectors:<pre>
   * ap = (x2, y2) - (x1, y1)
   * bp = (x3, y3) - (x1, y1)
   * bpxap = bp x ap
   * </pre>
   */
  private static long crossProduct(int x1, int y1, int x2, int y2, int x3, int y3) {
    // Differences are taken in long so they do not wrap at int range.
    return ((long) y2 - y1) * (x3 - (long) x2) - ((long) x2 - x1) * (y3 - (long) y2);
  }
}
