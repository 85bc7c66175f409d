/*
 * Heartbeat declares no fields, so its behavior is the a(int, Object) dispatch on mtd: 1 gives the
 * byte 1, 2 gives null, 3 a du built from DEFAULT_INSTANCE with a null args array, 4 a fresh
 * Heartbeat, 5 a fresh HeartbeatBuilder, 6 the shared default, and 7 a parser created on first
 * use.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Heartbeat extends bk<Heartbeat, HeartbeatBuilder> implements dh {
  private Heartbeat() {}

  @Override
  protected final Object a(int mtd, Object argObj) {
    // mtd 0 throws a NullPointerException through throw null; any other value outside 1 to 7
    // reaches the final UnsupportedOperationException.
    if (mtd == 0) {
      throw null;
    }
    switch (mtd - 1) {
      case 0: {
            return (byte) 1;
          }
      case 1: {
            return null;
          }
      case 2: {
            Object[] args = null;
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new Heartbeat();
          }
      case 4: {
            return new HeartbeatBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<Heartbeat> parser = PARSER;
            if (parser == null)
              synchronized (Heartbeat.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new bm<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            return parser;
          }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Built during class initialization before the static block runs, so ag_2 receives a fully
   * constructed instance.
   */
  public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
  private static volatile dp<Heartbeat> PARSER;

  
  static {
  	ag_2.put(Heartbeat.class, DEFAULT_INSTANCE);
  }
}
