/*
 * Holds a Place, a Trip and an int, and serves numbered requests through a(method, arg) with a
 * fixed initialization byte of 1. Code 3 builds a du over the default instance and a three-entry
 * list. Codes 4 and 5 make a fresh LocationFix and a fresh LocationFixBuilder, code 6 returns the
 * shared DEFAULT_INSTANCE, and code 7 returns a bm created once.
 */
package com.google.maps.fuel;

import com.google.maps.proto.entity.Place;
import com.google.maps.entity.Trip;

public final class LocationFix extends com.google.ag.bk<LocationFix, LocationFixBuilder> implements com.google.ag.dh {
  public static final LocationFix DEFAULT_INSTANCE = new LocationFix();

  public Place point;
  public Trip route;
  public int index;

  private LocationFix() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    // Any code outside 1 to 7 fails: code 0 throws NullPointerException through throw null, and
    // every other such code throws UnsupportedOperationException.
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
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new LocationFix();
      }
      case 4: {
        return new LocationFixBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<LocationFix> parser = PARSER;
        if (parser == null) {
          synchronized (LocationFix.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<LocationFix>(DEFAULT_INSTANCE);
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

  private static volatile com.google.ag.dp<LocationFix> PARSER;

  static {
    com.google.ag.bk.ag_2.put(LocationFix.class, DEFAULT_INSTANCE);
  }
}
