package com.google.android.apps.gmm.map.api.geometry;

/**
 * Decodes packed point data into world coordinates, two slots (x, y) per point.
 */
public abstract class PointCodec {
  /** Decodes len points from coords into dest, starting at point index start of dest. */
  public abstract void decodeToInts(com.google.ag.q coords, int len, int start, int[] dest);

  /** As {@link #decodeToInts}, into a float array. */
  public abstract void decodeToFloats(com.google.ag.q coords, int len, int start, float[] dest);

  /** The number of encoded bytes that one point takes. */
  public abstract int getBytesPerPoint();
}
