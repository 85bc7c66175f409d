/*
 * RouteList3 holds two lists, one of RoutePoint values and one of ClientInfo values, and answers
 * the seven integer codes through a. Case 2's array names ClientInfo.class and RoutePoint.class
 * once each. The default instance is registered in bk.ag_2 when the class loads, and the parser is
 * built lazily under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.RoutePoint;

public final class RouteList3 extends bk<RouteList3,
    RouteListBuilder3> implements dh {
  private RouteList3() {
    // Both lists begin as the same shared dt.b object through an unchecked cast via raw ce, so
    // neither is null on a new instance.
    stops_ = (ce<RoutePoint>) (ce) dt.b;
    clients_ = (ce<ClientInfo>) (ce) dt.b;
  }
  public int bitField0_;
  public ce<RoutePoint> stops_;
  public ce<ClientInfo> clients_;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              ClientInfo.class,
              "",
              RoutePoint.class,
            });
      }
      case 3: {
        return new RouteList3();
      }
      case 4: {
        return new RouteListBuilder3();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<RouteList3> parser = PARSER;
        // Only a null PARSER takes the lock; the second read inside it keeps a racing thread from
        // replacing a bm already stored.
        if (parser == null) {
          synchronized (RouteList3.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<RouteList3>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final RouteList3 DEFAULT_INSTANCE;
  static {
    RouteList3 defaultInstance = new RouteList3();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(RouteList3.class, defaultInstance);
  }
  private static volatile dp<RouteList3> PARSER;
}
