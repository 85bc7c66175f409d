/*
 * Defines the PointSet message, a list of LatLngPoint values, with the shared dispatch method a;
 * its code-3 table passes LatLngPoint.class so the list's element type is named there.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PointSet extends bk<PointSet, PointSetBuilder> implements dh {
  private PointSet() {}

  /**
   * Every new PointSet starts with the same static dt.b object; the cast through the raw ce type
   * lets it be assigned as a ce of LatLngPoint.
   */
  public ce<LatLngPoint> points = (ce<LatLngPoint>) (ce) dt.b;
  // Answers the generated-message operations, selected by their numeric code.
  @Override
  protected final Object a(int m, Object a) {
    switch (m) {
      case 1:
        return Byte.valueOf((byte) 1);
      case 2:
        return null;
      case 3: {
        Object[] a2 = {
          "",
          LatLngPoint.class
        };
        return new du(defaultInstance,
            "",
            a2);
      }
      case 4:
        return new PointSet();
      case 5:
        return new PointSetBuilder();
      case 6:
        return defaultInstance;
      case 7:
        dp<PointSet> localParser = parser;
        if (localParser == null) {
          synchronized (PointSet.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              // The volatile write makes this bm visible to threads that read parser without
              // taking the lock.
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw new UnsupportedOperationException();
  }
  public static final PointSet defaultInstance;
  private static volatile dp<PointSet> parser;

  static {
    // Must run before the DEFAULT_INSTANCE declaration below, which copies this value in text
    // order.
    defaultInstance = new PointSet();
    bk.ag_2.put(
        PointSet.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final PointSet DEFAULT_INSTANCE = defaultInstance;
}
