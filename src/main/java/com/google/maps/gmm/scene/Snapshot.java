/*
 * Declares a message type holding a q data value, a ChartRenderer position, a long timestamp and
 * an int width, used as the element type of Wall's snapshots list. a(int, Object) handles codes 1
 * to 7, returning the default instance for 6 and a bm, built once and cached, for 7.
 * getDefaultInstance gives the same shared default.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Snapshot extends bk<Snapshot, SnapshotBuilder> implements dh {
  public static final Snapshot defaultInstance;
  private static volatile dp<Snapshot> parser;
  /**
   * Starts at q.a; position starts null, and timestamp and width start at 0.
   */
  public q data = q.a;
  public ChartRenderer position;
  public long timestamp;
  public int width;

  static {
    // Filled before getDefaultInstance or any dispatch can return it.
    Snapshot snapshot = new Snapshot();
    defaultInstance = snapshot;
    ag_2.put(Snapshot.class, snapshot);
  }

  private Snapshot() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Snapshot> result;
    if (i == 0) {
      // Code 0 is rejected with a NullPointerException.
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
        return new Snapshot();
      case 4:
        return new SnapshotBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<Snapshot> cached = parser;
        if (cached != null) {
          return cached;
        }
        // Entered only until the first bm is stored.
        synchronized (Snapshot.class) {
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

  /**
   * Returns the single instance from the static block.
   */
  public static Snapshot getDefaultInstance() {
    return defaultInstance;
  }
}
