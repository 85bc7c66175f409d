/*
 * Stop holds three Strings, an int version and a ce of StopDetail entries, and serves the same mtd
 * 1 to 7 dispatch: new Stop or StopBuilder objects, DEFAULT_INSTANCE, a du for mtd 3, and a parser
 * built once and cached in PARSER.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Stop extends bk<Stop, StopBuilder> implements dh {
  public String title = "";
  public String subtitle = "";
  public String name = "";
  public int version;
  public ce<StopDetail> details;

  private Stop() {
    // details starts as the shared dt.b value through a raw cast; title, subtitle and name are
    // already empty from their initializers.
    details = (ce<StopDetail>) (ce) dt.b;
  }

  @Override
  protected final Object a(int mtd, Object argObj) {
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
            // StopDetail.class is the only class listed, matching the element type of details.
            Object[] args = new Object[]{"", "", "", "", "", StopDetail.class};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new Stop();
          }
      case 4: {
            return new StopBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<Stop> parser = PARSER;
            if (parser == null)
              synchronized (Stop.class) {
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

  public static final Stop DEFAULT_INSTANCE = new Stop();
  private static volatile dp<Stop> PARSER;

  
  static {
  	// Runs once after DEFAULT_INSTANCE exists, registering it in ag_2 under Stop.class.
  	ag_2.put(Stop.class, DEFAULT_INSTANCE);
  }
}
