package com.google.android.apps.gmm.map.api.geometry;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Decodes points packed as GeoEncoder writes them: per point a little-endian latitude and
 * longitude in 1e-7 degrees, into world coordinates.
 */
public class PointDecoder {
  private static final int BYTES_PER_POINT = 8;

  /** Decodes the first point of coords into dest. */
  public void decode(com.google.ag.q coords, WorldPoint dest) throws IOException {
    byte[] bytes = coords.toByteArray();
    if (bytes.length < BYTES_PER_POINT) {
      throw new IOException("Encoded point has " + bytes.length + " bytes");
    }
    readPoint(ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN), 0, dest);
  }

  /** Decodes the points of coords from point index start on, as x, y pairs. */
  public int[] decode(com.google.ag.q coords, int start) throws IOException {
    byte[] bytes = coords.toByteArray();
    if (bytes.length % BYTES_PER_POINT != 0) {
      throw new IOException("Encoded points have " + bytes.length + " bytes");
    }
    int count = Math.max(bytes.length / BYTES_PER_POINT - start, 0);
    int[] result = new int[count * 2];
    ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    WorldPoint point = new WorldPoint();
    for (int i = 0; i < count; i++) {
      readPoint(buffer, (start + i) * BYTES_PER_POINT, point);
      result[2 * i] = point.x;
      result[2 * i + 1] = point.y;
    }
    return result;
  }

  private static void readPoint(ByteBuffer buffer, int offset, WorldPoint dest) {
    double lat = buffer.getInt(offset) * 1e-7;
    double lng = buffer.getInt(offset + 4) * 1e-7;
    dest.setFromLatLng(lat, lng);
  }
}
