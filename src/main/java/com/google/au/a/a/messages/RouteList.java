/*
 * Holds int flags and a ce list of MapLayerInfo entries in a message whose dispatcher a answers
 * numbered requests. It has no initialization cache, so code 1 always returns 1. Code 3 gives du a
 * field array naming MapLayerInfo.class. The other codes create instances or builders, return the
 * default instance, or build a single parser lazily. The static block creates and registers
 * DEFAULT_INSTANCE by class.
 */
package com.google.au.a.a.messages;

import com.google.maps.entity.MapLayerInfo;

public final class RouteList
    extends com.google.ag.bk<RouteList, RouteListBuilder>
    implements com.google.ag.dh {

  public int flags_;
  public com.google.ag.ce<MapLayerInfo> routes_;

  private RouteList() {
    // Raw-type double cast types the shared static dt.b as ce<MapLayerInfo>; flags_ keeps Java's
    // default 0.
    routes_ = (com.google.ag.ce<MapLayerInfo>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException, so code 0 is rejected.
      throw null;
    }
    switch (operation) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          MapLayerInfo.class,
        };
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new RouteList();
      }
      case 4: {
        return new RouteListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<RouteList> parser = PARSER;
        if (parser == null) {
          synchronized (RouteList.class) {
            parser = PARSER;
            // Second null check under the lock ensures that only one thread constructs and
            // publishes the parser.
            if (parser == null) {
              com.google.ag.bm newParser =
                  new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      }
    }
    // Codes above 7 end in this exception.
    throw new UnsupportedOperationException();
  }

  public static final RouteList DEFAULT_INSTANCE;
  static {
    RouteList defaultInstance = new RouteList();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(
        RouteList.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<RouteList> PARSER;
}
