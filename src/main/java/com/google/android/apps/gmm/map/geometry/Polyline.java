package com.google.android.apps.gmm.map.geometry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line through world points, held packed as x0, y0, x1, y1, ...
 */
public final class Polyline {
  public static final Polyline EMPTY = new Polyline(new int[0]);

  public final int[] coords;

  public Polyline(int[] coords) {
    this.coords = coords;
  }

  public static Polyline fromList(List<WorldPoint> list) {
    int[] packed = new int[list.size() * 2];
    for (int i = 0; i < list.size(); i++) {
      packed[2 * i] = list.get(i).x;
      packed[2 * i + 1] = list.get(i).y;
    }
    return new Polyline(packed);
  }

  /** The points from index start up to, not including, index end. */
  public static Polyline subPolyline(Polyline polyline, int start, int end) {
    return new Polyline(Arrays.copyOfRange(polyline.coords, 2 * start, 2 * end));
  }

  public final int size() {
    return coords.length / 2;
  }

  public final WorldPoint pointAt(int index) {
    return new WorldPoint(coords[2 * index], coords[2 * index + 1]);
  }

  public final List<WorldPoint> getPoints() {
    List<WorldPoint> list = new ArrayList<>(size());
    for (int i = 0; i < size(); i++) {
      list.add(pointAt(i));
    }
    return list;
  }

  /** The length of the segment from point index to point index + 1, in world units. */
  public final float getSegmentLength(int index) {
    double dx = (double) coords[2 * index + 2] - coords[2 * index];
    double dy = (double) coords[2 * index + 3] - coords[2 * index + 1];
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  public final float length() {
    float total = 0;
    for (int i = 0; i + 1 < size(); i++) {
      total += getSegmentLength(i);
    }
    return total;
  }

  /** Sets dest to the point at the given fraction (0 to 1) of the line's length. */
  public final void pointAt(float fraction, WorldPoint dest) {
    float remaining = fraction * length();
    int last = size() - 1;
    for (int i = 0; i < last; i++) {
      float segment = getSegmentLength(i);
      if (remaining <= segment || i == last - 1) {
        float t = segment == 0 ? 0 : Math.min(1f, Math.max(0f, remaining / segment));
        dest.x = Math.round(coords[2 * i] + t * (coords[2 * i + 2] - coords[2 * i]));
        dest.y = Math.round(coords[2 * i + 1] + t * (coords[2 * i + 3] - coords[2 * i + 1]));
        dest.z = 0;
        return;
      }
      remaining -= segment;
    }
    if (last >= 0) {
      dest.x = coords[0];
      dest.y = coords[1];
      dest.z = 0;
    }
  }

  /** The smallest box that holds every point. */
  public final BoundingBox getBoundingBox() {
    return BoundingBox.fromPackedPoints(this);
  }

  /** Whether the last point is the first one. */
  public final boolean isClosed() {
    int n = coords.length;
    return n >= 4 && coords[0] == coords[n - 2] && coords[1] == coords[n - 1];
  }
}
