/*
 * Declares a message type with a ScreenPoint position and an int accuracy, answering numbered
 * operations through a and keeping one registered default instance.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class LocationUpdate extends bk<LocationUpdate, LocationUpdateBuilder2>
  implements dh {
  public ScreenPoint position;
  public int accuracy;

  private LocationUpdate() {}

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        // Op 2 has no flag to store in this type, so the argument is ignored and null returned.
        return null;
      case 2:
        Object[] schema2 = {"", ""};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new LocationUpdate();
      case 4:
        return new LocationUpdateBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the unsynchronized read skips the lock once PARSER is set, and
        // the second read inside the lock stops two threads that both saw null from each building
        // a parser.
        dp<LocationUpdate> type = PARSER;
        if (type == null) {
          synchronized (LocationUpdate.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<LocationUpdate>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<LocationUpdate> PARSER;
  public static final LocationUpdate DEFAULT_INSTANCE;
  static {
    LocationUpdate instance = new LocationUpdate();
    DEFAULT_INSTANCE = instance;
    ag_2.put(LocationUpdate.class, instance);
  }
}
