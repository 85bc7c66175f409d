/*
 * Turns a payload of delta-encoded latitude and longitude lists into a flat x,y array of world
 * coordinates, keeping running sums and wrapping longitude across the 180 degree line.
 */
package com.google.android.apps.gmm.map.geometry;

import com.google.maps.routing2.BinaryPayload;

public final class ShapeConverter {

  /**
   * Decodes delta-encoded latitude/longitude pairs, in units of 1e-7 degrees,
   * into world point coordinates.
   */
  public static int[] toIntArray(BinaryPayload payload) {
    // Lists of unequal length are cut to the shorter one, and unmatched deltas are ignored.
    int pointCount = Math.min(payload.firstPayload.size(), payload.secondPayload.size());
    int[] coords = new int[2 * pointCount];
    WorldPoint point = new WorldPoint();
    int currentLng = 0;
    int currentLat = 0;
    for (int i = 0; i < pointCount; ++i) {
      currentLat += payload.firstPayload.c(i);
      // Only longitude wraps; latitude deltas are summed directly.
      currentLng = wrapCoordinate(currentLng, payload.secondPayload.c(i));
      point.setFromLatLng(currentLat * 1e-7, currentLng * 1e-7);
      coords[2 * i] = point.x;
      coords[2 * i + 1] = point.y;
    }
    return coords;
  }

  static int wrapCoordinate(int baseCoordinate, int delta) {
    // Coordinates are modulo 360 degrees
    long coordinate = baseCoordinate + (long) delta;
    // The long sum avoids int overflow, and the result stays in (-1.8e9, 1.8e9]. For example,
    // 1,790,000,000 plus 20,000,000 gives 1,810,000,000, which wraps to -1,790,000,000: 179
    // degrees plus 2 becomes -179.
    if (coordinate <= -1800000000L) {
      coordinate += 3600000000L;
    } else if (coordinate > 1800000000L) {
      coordinate -= 3600000000L;
    }
    return (int) coordinate;
  }
}
