/*
 * Holds bitField, an OfferingDetails origin that starts null and two boolean flags, avoidTolls and
 * avoidHighways, both false by default, and answers seven numbered requests through a(). Its index
 * 3 array carries only strings, with no verifier or class. The other indexes return new objects,
 * the default instance or the shared parser.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteOption extends com.google.ag.bk<RouteOption, RouteOptionBuilder> implements dh {
  public static final RouteOption defaultInstance;
  private static volatile dp<RouteOption> parser;
  public int bitField;
  public OfferingDetails origin;
  public boolean avoidTolls;
  public boolean avoidHighways;

  private RouteOption() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    // Cases 0 to 6 are the only valid targets; any methodToInvoke above 7 falls past the switch
    // into UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new RouteOption();
      case 4:
        return new RouteOptionBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.RouteOption> parser_ = parser;
        if (parser_ == null) {
          synchronized (RouteOption.class) {
            parser_ = parser;
            if (parser_ == null) {
              parser = parser_ = new bm(defaultInstance);
            }
          }
        }
        return parser_;
    }
    throw new UnsupportedOperationException();
  }

  static {
    RouteOption defaultInstance_ = new RouteOption();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(RouteOption.class, defaultInstance_);
  }
}
