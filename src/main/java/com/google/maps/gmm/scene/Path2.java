/*
 * Declares a message type for a path: a list of Coordinate, int start and end, and a float length.
 * Its builder class is PathBuilder, not Path2Builder. a(int, Object) maps codes 1 to 7 to a byte,
 * null, a du, a new Path2, a new PathBuilder, the default instance and one bm built lazily and
 * shared across threads.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Path2 extends bk<Path2, PathBuilder> implements dh {
  public static final Path2 defaultInstance;
  private static volatile dp<Path2> parser;
  /**
   * Typed through the raw ce so the object in dt.b fits a list of Coordinate; the cast is
   * unchecked.
   */
  public ce<Coordinate> coordinates = (ce<Coordinate>) (ce) dt.b;
  public int end;
  public float length;
  public int start;

  static {
    // Must run first: every case from 3 upward either reads defaultInstance or creates an object
    // that does.
    Path2 path2 = new Path2();
    defaultInstance = path2;
    ag_2.put(Path2.class, path2);
  }

  private Path2() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Path2> result;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The Coordinate class entry matches the element type of the coordinates list.
        Object[] objects = {"", "", "", Coordinate.class, ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Path2();
      case 4:
        return new PathBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Returns at once once a bm exists.
        dp<Path2> cached = parser;
        if (cached != null) {
          return cached;
        }
        synchronized (Path2.class) {
          result = parser;
          // Rechecked after taking the lock, since another thread may have set parser in the
          // meantime.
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
