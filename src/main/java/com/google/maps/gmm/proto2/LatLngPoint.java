/*
 * Defines the LatLngPoint message with two int coordinates and the shared dispatch method a;
 * Marker holds one as location and PointSet keeps a list of them. Its default instance, made in
 * the static block, is also exposed as DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LatLngPoint extends bk<LatLngPoint, LatLngPointBuilder> implements dh {
  private LatLngPoint() {}

  public int latitudeE6;

  public int longitudeE6;

  // Answers the generated-message operations, selected by their numeric code.
  @Override
  protected final Object a(int m, Object a) {
    switch (m) {
      case 1 :
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        {
          Object[] a2 = {
              "",
              "",
          };
          return new du(
              defaultInstance,
              "",
              a2);
        }
      case 4 :
        return new LatLngPoint();
      case 5 :
        return new LatLngPointBuilder();
      case 6 :
        return defaultInstance;
      case 7 :
        dp<LatLngPoint> localParser = parser;
        if (localParser == null) {
          synchronized (LatLngPoint.class) {
            localParser = parser;
            if (localParser == null) {
              // Built from the default instance and stored in the volatile field, so later calls
              // skip the lock entirely.
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
      default :
        throw new UnsupportedOperationException();
    }
  }

  public static final LatLngPoint defaultInstance;
  private static volatile dp<LatLngPoint> parser;

  static {
    // Static initializers run in text order, so DEFAULT_INSTANCE, declared below this block,
    // copies the value set here; moving that declaration above the block would leave it null.
    defaultInstance = new LatLngPoint();
    bk.ag_2.put(
        LatLngPoint.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final LatLngPoint DEFAULT_INSTANCE = defaultInstance;
}
