/*
 * Defines a message with no fields of its own; all behaviour goes through the dispatch method a,
 * which answers operation numbers with the memoized initialization byte, an empty-schema du, a new
 * Heartbeat or HeartbeatBuilder, the shared default, or a single lazily built parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Heartbeat extends bk<Heartbeat, HeartbeatBuilder> implements dh {
  private static volatile dp<Heartbeat> PARSER;
  public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
  static {
    bk.ag_2.put(Heartbeat.class, DEFAULT_INSTANCE);
  }

  private byte memoizedInitialized;

  private Heartbeat() {
    this.memoizedInitialized = (byte) 2;
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    // Operations are numbered from 1, so operation 1 lands on case 0; any number outside 1 to 7
    // reaches the default and throws.
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 1:
        // A null argument stores 0 and any other argument stores 1.
        this.memoizedInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[0];
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new Heartbeat();
      case 4:
        return new HeartbeatBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<Heartbeat> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (Heartbeat.class) {
          dp<Heartbeat> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
