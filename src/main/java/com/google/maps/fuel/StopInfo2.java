/*
 * Declares a message type with an untyped payload, an int kind and an int flags field, served
 * through the numbered operations of a.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StopInfo2 extends bk<StopInfo2, StopInfoBuilder2>
  implements dh {

  private StopInfo2() {
    // Runs after the field initializers; kind is 0 on every new instance and on the default.
    kind = 0;
  }

  public Object payload;
  public int kind;
  public int flags;

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        // LayoutConfig appears twice and ViewportRequest once among the six entries.
        Object[] schema2 = {"", "", "", LayoutConfig.class, LayoutConfig.class, ViewportRequest.class};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new StopInfo2();
      case 4:
        return new StopInfoBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Two threads that both see null take the lock in turn; the first sets PARSER, and the
        // second rereads it and returns that same parser.
        dp<StopInfo2> type = PARSER;
        if (type == null) {
          synchronized (StopInfo2.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<StopInfo2>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<StopInfo2> PARSER;
  public static final StopInfo2 DEFAULT_INSTANCE;
  static {
    StopInfo2 instance = new StopInfo2();
    DEFAULT_INSTANCE = instance;
    ag_2.put(StopInfo2.class, instance);
  }
}
