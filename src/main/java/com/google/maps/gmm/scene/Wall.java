/*
 * Declares a message type for a wall: int start and end, a ChartRenderer position and a list of
 * Snapshot. It appears as the element type of Floor's walls list. a(int, Object) maps codes 1 to 7
 * to fixed answers, ending with a bm built once under the Wall class lock and then returned
 * without locking.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Wall extends bk<Wall, WallBuilder> implements dh {
  public static final Wall defaultInstance;
  private static volatile dp<Wall> parser;
  public int end;
  public ChartRenderer position;
  /**
   * The raw cast types the dt.b object as a list of Snapshot; it is unchecked.
   */
  public ce<Snapshot> snapshots = (ce<Snapshot>) (ce) dt.b;
  public int start;

  static {
    // Must run before any dispatch, since later cases read defaultInstance.
    Wall wall = new Wall();
    defaultInstance = wall;
    ag_2.put(Wall.class, wall);
  }

  private Wall() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Wall> result;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The Snapshot class entry matches the element type of the snapshots list.
        Object[] objects = {"", "", "", Snapshot.class, ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Wall();
      case 4:
        return new WallBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Fast path: no lock once parser is non-null.
        dp<Wall> cached = parser;
        if (cached != null) {
          return cached;
        }
        synchronized (Wall.class) {
          result = parser;
          // The recheck keeps the first stored bm when threads race.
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
