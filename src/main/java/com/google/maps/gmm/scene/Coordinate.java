/*
 * Declares a message type holding an int index, a q payload, a long timestamp and a float weight,
 * with one default instance made at class load. The framework calls a(int, Object) with codes 1 to
 * 7; for example a(7, x) switches on 6 and returns the shared bm, creating it the first time.
 * Callers can also get the default instance through getDefaultInstance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Coordinate extends bk<Coordinate, CoordinateBuilder> implements dh {
  public static final Coordinate defaultInstance;
  private static volatile dp<Coordinate> parser;
  public int index;
  /**
   * Starts at q.a rather than null; the numeric fields start at 0.
   */
  public q payload = q.a;
  public long timestamp;
  public float weight;

  static {
    // Must finish before any a call, because cases 3, 6 and 7 read defaultInstance.
    Coordinate coordinate = new Coordinate();
    defaultInstance = coordinate;
    ag_2.put(Coordinate.class, coordinate);
  }

  private Coordinate() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    // Assigned only on the slow path of case 7.
    dp<Coordinate> result;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Four entries, one beside each of the four instance fields.
        Object[] objects = {"", "", "", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Coordinate();
      case 4:
        return new CoordinateBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Once set, parser is never cleared, so this check is the common path.
        dp<Coordinate> cached = parser;
        if (cached != null) {
          return cached;
        }
        synchronized (Coordinate.class) {
          result = parser;
          if (result == null) {
            // The bm wraps the default instance, so every bm this class hands out is tied to it.
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Returns the same object on every call; changing it would affect every user of the default.
   */
  public static Coordinate getDefaultInstance() {
    return defaultInstance;
  }
}
