/*
 * Declares a message type with a RouteInfo mode, a name, an int version, a nested StopInfo2 and
 * flags. Its method a answers numbered operations and keeps op 2's initialization result in
 * memoizedIsInitialized.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.rendering.RouteInfo;

public final class RouteSummary2 extends bk<RouteSummary2, RouteSummaryBuilder2>
  implements dh {
  public RouteInfo mode;
  public String name = "";
  public int version;
  public StopInfo2 stop;
  public int flags;
  private byte memoizedIsInitialized = 2;

  private RouteSummary2() {
    // Version starts at 1 for every instance, including DEFAULT_INSTANCE built in the static
    // block.
    version = 1;
  }

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // The argument is only tested for null: null stores 0, anything else stores 1, replacing
        // the initial 2.
        memoizedIsInitialized = (byte) (schema == null ? 0 : 1);
        return null;
      case 2:
        // Six entries; AddressDefaults' verifier sits fourth.
        Object[] schema2 = {"", "", "", AddressDefaults.getVerifier(), "", ""};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new RouteSummary2();
      case 4:
        return new RouteSummaryBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<RouteSummary2> type = PARSER;
        if (type == null) {
          synchronized (RouteSummary2.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<RouteSummary2>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<RouteSummary2> PARSER;
  public static final RouteSummary2 DEFAULT_INSTANCE;
  static {
    // Created through the private constructor, so the default already has version 1 when
    // registered in ag_2.
    RouteSummary2 instance = new RouteSummary2();
    DEFAULT_INSTANCE = instance;
    ag_2.put(RouteSummary2.class, instance);
  }
}
