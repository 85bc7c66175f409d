/*
 * Holds two int fields, lat and lng, both 0 by default. Its a hook switches on method minus one: 1
 * gives byte 1, 2 gives null, 3 wraps DEFAULT_INSTANCE in a du, 4 and 5 make a new instance or
 * builder, 6 gives DEFAULT_INSTANCE, 7 gives PARSER, and others throw. The static block stores
 * DEFAULT_INSTANCE in bk.ag_2 under Coordinate.class.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Coordinate extends bk<Coordinate, CoordinateBuilder> implements dh {

  public static final Coordinate DEFAULT_INSTANCE = new Coordinate();

  private static volatile dp<Coordinate> PARSER;

  public int lat;

  public int lng;

  private Coordinate() {}

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int method, Object obj) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", ""});
      case 3:
        return new Coordinate();
      case 4:
        return new CoordinateBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // re-read inside the lock stops two threads from each creating a bm.
        dp<Coordinate> parser = PARSER;
        if (parser == null) {
          synchronized (Coordinate.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    bk.ag_2.put(Coordinate.class, DEFAULT_INSTANCE);
  }
}
