/*
 * Declares a message type holding two ints, x and y, plus a shared default instance. Requests
 * reach it through a(int, Object): codes 1 to 7 return a byte, null, a du, a new Marker, a new
 * MarkerBuilder, the default instance, and a bm created once under the class lock. Both
 * coordinates start at 0.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Marker extends bk<Marker, MarkerBuilder> implements dh {
  public static final Marker defaultInstance;
  private static volatile dp<Marker> parser;
  public int x;
  public int y;

  static {
    // Built before the class can be used, so later reads of defaultInstance see it.
    Marker marker = new Marker();
    defaultInstance = marker;
    ag_2.put(Marker.class, marker);
  }

  private Marker() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Marker> result;
    if (i == 0) {
      // Code 0 falls outside 1 to 7 and throws a NullPointerException.
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // One entry beside each of x and y.
        Object[] objects = {"", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Marker();
      case 4:
        return new MarkerBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<Marker> cached = parser;
        if (cached != null) {
          return cached;
        }
        // Taken only when parser was still null on the fast path.
        synchronized (Marker.class) {
          result = parser;
          if (result == null) {
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
