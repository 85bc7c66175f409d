/*
 * Defines a message type with an int travelMode_, a nested LocationRequest2 request_, a ce of
 * Envelope options_ and bitField0_. Without an initialization byte, dispatch case 0 always returns
 * 1 and case 1 returns null without changing anything. Case 2 builds a du whose array includes
 * TravelModeKind's verifier and Envelope.class. The other cases produce new instances or builders,
 * the default instance or a lazily built parser, and getDefaultInstance returns what the static
 * block registered.
 */
package com.google.maps.gmm.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteOptions extends com.google.ag.bk<RouteOptions, RouteOptionsBuilder> implements dh {

  public static final RouteOptions DEFAULT_INSTANCE;
  private static volatile dp<RouteOptions> PARSER;
  public int travelMode_;
  public LocationRequest2 request_;
  /**
   * Starts from dt.b cast through raw ce, the same value for every fresh instance.
   */
  public ce<Envelope> options_ = (ce<Envelope>) (ce) dt.b;
  public int bitField0_;

  static {
    RouteOptions defaultInstance = new RouteOptions();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(RouteOptions.class, defaultInstance);
  }

  private RouteOptions() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    Object result = null;
    int index = i - 1;
    if (i == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        {
          // TravelModeKind's verifier accepts an int only when TravelModeKind.forNumber maps it to
          // non-zero, that is 0 through 5.
          Object[] objects = {"", "", "", TravelModeKind.getVerifier(), "", Envelope.class};
          RouteOptions defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance,
              "", objects);
          break;
        }
      case 3:
        result = new RouteOptions();
        break;
      case 4:
        result = new RouteOptionsBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // One volatile read in the common case; the lock and second read run only while PARSER is
        // still null.
        result = PARSER;
        if (result == null) {
          synchronized (RouteOptions.class) {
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

  public static RouteOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
