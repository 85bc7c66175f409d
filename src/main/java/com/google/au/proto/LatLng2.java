/*
 * Holds a point as two public int fields, latE7 and lngE7, and answers numbered runtime requests
 * through a(int, Object). It can build a du from DEFAULT_INSTANCE with the EntityType verifier,
 * make new instances or builders, or hand out one lazily created shared PARSER. The static block
 * creates DEFAULT_INSTANCE and registers it in bk.ag_2 under LatLng2.class, before any builder can
 * read it.
 */
package com.google.au.proto;

import com.google.maps.proto.common.EntityType;

public final class LatLng2 extends com.google.ag.bk<LatLng2, LatLngBuilder> implements com.google.ag.dh {

  public static final LatLng2 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<LatLng2> PARSER;

  public int latE7;
  public int lngE7;

  private LatLng2() { }

  // Runtime operations are numbered from 1; 0 is rejected.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Shifting by one makes method 7 ordinal 6, the parser request; any method above 7 falls
    // through to UnsupportedOperationException.
    int ordinal = method - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 1) {
      return null;
    }
    if (ordinal == 2) {
      return new com.google.ag.du(DEFAULT_INSTANCE, "",
          new Object[] {
            "", "", EntityType.getVerifier()
          });
    }
    if (ordinal == 3) {
      return new LatLng2();
    }
    if (ordinal == 4) {
      return new LatLngBuilder();
    }
    if (ordinal == 5) {
      return DEFAULT_INSTANCE;
    }
    if (ordinal == 6) {
      // Reading the volatile field into w, then again under the class lock, means racing threads
      // create at most one bm and all return that same one.
      com.google.ag.dp<LatLng2> w = PARSER;
      if (w == null) {
        synchronized (LatLng2.class) {
          w = PARSER;
          if (w == null) {
            w = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = w;
          }
        }
      }
      return w;
    }
    throw new UnsupportedOperationException();
  }

  static {
    LatLng2 d = new LatLng2();
    DEFAULT_INSTANCE = d;
    com.google.ag.bk.ag_2.put(LatLng2.class, d);
  }
}
