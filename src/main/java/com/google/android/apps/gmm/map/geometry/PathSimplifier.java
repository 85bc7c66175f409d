package com.google.android.apps.gmm.map.geometry;

import f.meta.RuntimeMarker;
import java.util.ArrayList;
import java.util.List;

/**
 * Simplifies a path by discarding the portions outside the region.
 * Optionally maintains an array of times corresponding to the path.
 */
public final class PathSimplifier {

  private Region source;
  private final List<IntPointList> segments = new ArrayList<>();
  private int outputCount;
  private boolean collectIndices;
  private final List<LongBuffer> segmentTimes = new ArrayList<>();
  private int levelCount;
  private WorldPoint[] lastPoints;

  /**
   * Create a path simplifier for a given region.
   */
  public PathSimplifier(Region region) {
    source = region;
    levelCount = source.getVertexCount();
    // One previous point is kept per edge of the region.
    lastPoints = new WorldPoint[levelCount];
    for (int i = 0; i < lastPoints.length; i++) {
      lastPoints[i] = new WorldPoint();
    }
  }

  /**
   * Simplify a path by discarding points which fall outside this region.
   * Optionally maintain an array of times corresponding to each point of the path.
   * The corresponding times parameter should have the same length as the path
   * parameter.
   * @param path the path to simplify
   * @param times the array of times to filter; null maintains no time information
   * @param simplified the collection to which the result is appended
   * @param simplifiedTimes the collection to which the time information is appended
   */
  public void simplifyPath(Polyline path, long[] times, List<Polyline> simplified,
      @RuntimeMarker List<long[]> simplifiedTimes) {
    outputCount = 0;
    // Times are read only when both times and simplifiedTimes are given.
    collectIndices = times != null && simplifiedTimes != null;
    BoundingBox bounds = path.getBoundingBox();
    if (!source.intersects(bounds)) {
      return;
    }
    if (source.containsRegion(bounds)) {
      simplified.add(path);
      if (times != null && simplifiedTimes != null) {
        simplifiedTimes.add(times);
      }
      return;
    }
    WorldPoint point = new WorldPoint();
    int length = path.coords.length >> 1;
    point.x = path.coords[0];
    point.y = path.coords[1];
    point.z = 0;
    visit(0, point, times == null ? 0 : (collectIndices ? times[0] : 0L), true);
    for (int i = 1; i < length; ++i) {
      point.x = path.coords[2 * i];
      point.y = path.coords[2 * i + 1];
      point.z = 0;
      visit(0, point, times == null ? 0 : (collectIndices ? times[i] : 0L), false);
    }
    // Single-point segments are dropped from both outputs alike, because each time buffer holds
    // one entry per kept point. Sizes are reset so the next call can reuse the lists.
    for (int i = 0; i < outputCount; i++) {
      IntPointList list = segments.get(i);
      // Don't return a degenerate polyline of a single point
      if (list.size > 1) {
        simplified.add(list.build());
      }
      list.size = 0;
      if (times != null && simplifiedTimes != null) {
        LongBuffer buffer = segmentTimes.get(i);
        if (buffer.size > 1) {
          long[] builtArray = new long[buffer.size];
          System.arraycopy(buffer.values, 0, builtArray, 0, buffer.size);
          simplifiedTimes.add(builtArray);
        }
        buffer.size = 0;
      }
    }
  }

  /**
   * Clips one point against edge index of the region, then recurses to the next edge. Reaching
   * levelCount means the point passed every edge and is appended. inCurrent true makes that final
   * step open a new output segment.
   */
  private void visit(int index, WorldPoint point, long time, boolean inCurrent) {
    if (index == levelCount) {
      if (inCurrent) {
        if (outputCount == segments.size()) {
          segments.add(new IntPointList());
          segmentTimes.add(new LongBuffer());
        }
        outputCount++;
      }
      // Relies on a segment having been opened already. Entries past outputCount are reused from
      // earlier calls.
      IntPointList simplified = segments.get(outputCount - 1);
      int x = point.x;
      int y = point.y;
      int index2 = 2 * simplified.size;
      if (index2 == simplified.coords.length) {
        int[] newCoords = new int[index2 << 1];
        System.arraycopy(simplified.coords, 0, newCoords, 0, index2);
        simplified.coords = newCoords;
      }
      // A repeated point is dropped together with its time, so points and times stay the same
      // length.
      if (simplified.size > 0 && x == simplified.coords[index2 - 2]
          && y == simplified.coords[index2 - 1]) {
        // IntPointList can't handle repeated points, at least at the end
        simplified.lastRepeated = true;
        return;
      }
      simplified.coords[index2] = x;
      simplified.coords[index2 + 1] = y;
      simplified.size++;
      if (collectIndices) {
        LongBuffer indices = segmentTimes.get(outputCount - 1);
        if (indices.size == indices.values.length) {
          long[] newValues = new long[indices.values.length << 1];
          System.arraycopy(indices.values, 0, newValues, 0, indices.values.length);
          indices.values = newValues;
        }
        indices.values[indices.size++] = time;
      }
    } else {
      WorldPoint edgeStart;
      WorldPoint edgeEnd;
      if (index != 0) {
        edgeStart = source.getVertex(index - 1);
        edgeEnd = source.getVertex(index);
      } else {
        edgeStart = source.getLastVertex();
        edgeEnd = source.getVertex(0);
      }
      // An orientation of zero counts as inside, so points lying on an edge are kept.
      if (GeometryUtil2.orientation(edgeStart, edgeEnd, point) >= 0) {
        // inside
        if (!inCurrent && GeometryUtil2.orientation(edgeStart, edgeEnd, lastPoints[index]) < 0) {
          WorldPoint intersection = new WorldPoint();
          GeometryUtil2.intersection(edgeStart, edgeEnd, point, lastPoints[index], intersection);
          visit(index + 1, intersection, time, true);
        }
        visit(index + 1, point, time, inCurrent);
      } else {
        if (!inCurrent && GeometryUtil2.orientation(edgeStart, edgeEnd, lastPoints[index]) >= 0) {
          WorldPoint intersection = new WorldPoint();
          GeometryUtil2.intersection(edgeStart, edgeEnd, lastPoints[index], point, intersection);
          visit(index + 1, intersection, time, false);
        }
      }
      // Recorded after the recursion, even when the point is outside. The next point at this level
      // can then tell whether the path crossed this edge.
      lastPoints[index].x = point.x;
      lastPoints[index].y = point.y;
      lastPoints[index].z = point.z;
    }
  }
}
