/*
 * Declares a message type with an int flags field, a CodedName header and a list of LabeledCode
 * entries, answering numbered operations through a and registering one default instance.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteBundle extends bk<RouteBundle, RouteBundleBuilder>
  implements dh {
  public int flags;
  public CodedName header;
  /**
   * Starts as the dt.b value shared across list fields, cast through raw ce.
   */
  public ce<LabeledCode> entries = (ce<LabeledCode>) (ce) dt.b;

  private RouteBundle() {}

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        // LabeledCode.class is named here, the element type of entries.
        Object[] schema2 = {"", "", "", LabeledCode.class};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new RouteBundle();
      case 4:
        return new RouteBundleBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<RouteBundle> type = PARSER;
        if (type == null) {
          synchronized (RouteBundle.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<RouteBundle>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Volatile so that a parser published inside the lock is seen fully built by threads reading it
   * outside.
   */
  private static volatile dp<RouteBundle> PARSER;
  public static final RouteBundle DEFAULT_INSTANCE;
  static {
    RouteBundle instance = new RouteBundle();
    DEFAULT_INSTANCE = instance;
    ag_2.put(RouteBundle.class, instance);
  }
}
