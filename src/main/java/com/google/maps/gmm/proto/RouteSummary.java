/*
 * Defines a message type with a Detail origin_, the strings title_ and summary_, a ce of Region
 * steps_ and bitField0_, plus an initialization byte. The dispatch method a shifts its operation
 * number down by one and answers with that byte, stores a new one, builds a du over a six-entry
 * array naming Region.class, makes a new instance or RouteSummaryBuilder, or returns the default
 * instance or a parser made once. The static block creates the default instance and registers it
 * in ag_2 at class load.
 */
package com.google.maps.gmm.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.Region;

public final class RouteSummary extends com.google.ag.bk<RouteSummary, RouteSummaryBuilder> implements dh {

  public static final RouteSummary DEFAULT_INSTANCE;
  private static volatile dp<RouteSummary> PARSER;
  public int bitField0_;
  /**
   * steps_ begins as dt.b, cast to the Region element type.
   */
  public ce<Region> steps_ = (ce<Region>) (ce) dt.b;
  public Detail origin_;
  /**
   * The initial 2 stays until case 1 stores 1 for a non-null obj or 0 for null.
   */
  private byte memoizedIsInitialized = 2;
  public String title_ = "";
  public String summary_ = "";

  static {
    RouteSummary defaultInstance = new RouteSummary();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(RouteSummary.class, defaultInstance);
  }

  private RouteSummary() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    int zero = 0;
    int index = i - 1;
    // i == 0 raises NullPointerException through throw null, and i = 6 gives the default instance.
    if (i == 0) {
      throw null;
    }
    Object result;
    switch (index) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = obj != null ? (byte) 1 : (byte) zero;
        result = null;
        break;
      case 2:
        {
          Object[] objects = {"", "", "", "", Region.class, ""};
          RouteSummary defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance,
              "",
              objects);
          break;
        }
      case 3:
        result = new RouteSummary();
        break;
      case 4:
        result = new RouteSummaryBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // Double-checked lazy parser: an unlocked read, then a lock and re-read so only one parser
        // object is stored.
        result = PARSER;
        if (result == null) {
          synchronized (RouteSummary.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

}
