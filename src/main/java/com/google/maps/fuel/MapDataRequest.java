/*
 * Holds an IconEntry and an int options value, and answers a(method, arg) by code. Code 1 gives a
 * constant initialization byte and code 2 does nothing. Code 3 gives a du over the default
 * instance and a two-entry list. Code 4 gives a new request, code 5 a new MapDataRequestBuilder,
 * code 6 the shared default, and code 7 the PARSER bm.
 */
package com.google.maps.fuel;

import com.google.au.proto.IconEntry;

public final class MapDataRequest extends com.google.ag.bk<MapDataRequest, MapDataRequestBuilder> implements com.google.ag.dh {
  public static final MapDataRequest DEFAULT_INSTANCE = new MapDataRequest();

  public IconEntry request;
  public int options;

  private MapDataRequest() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
        };
        // A new du is built on every code 3 call; unlike PARSER, nothing here keeps it.
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new MapDataRequest();
      }
      case 4: {
        return new MapDataRequestBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<MapDataRequest> parser = PARSER;
        // The volatile field plus a re-check under the class lock means PARSER is assigned at most
        // once, even when threads race here.
        if (parser == null) {
          synchronized (MapDataRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<MapDataRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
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

  private static volatile com.google.ag.dp<MapDataRequest> PARSER;

  static {
    com.google.ag.bk.ag_2.put(MapDataRequest.class, DEFAULT_INSTANCE);
  }
}
