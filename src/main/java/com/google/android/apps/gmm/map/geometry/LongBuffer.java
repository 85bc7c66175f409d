/*
 * Long array plus a count of used slots; callers grow and reset it.
 */
package com.google.android.apps.gmm.map.geometry;

final class LongBuffer {
  public long[] values = new long[16];
  public int size = 0;
}
