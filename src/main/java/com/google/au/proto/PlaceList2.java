/*
 * Holds places, a ce of ImageOption values, and answers numbered requests through a(int, Object):
 * a fixed initialization byte of 1, a du built from DEFAULT_INSTANCE and an array naming
 * ImageOption.class, new instances and builders, the default instance, and a PARSER made on first
 * use. The static block records DEFAULT_INSTANCE in bk.ag_2 keyed by PlaceList2.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceList2 extends bk<PlaceList2, PlaceListBuilder2> implements dh {
  private PlaceList2() {
    // Every new instance starts with the same dt.b reference, and the unchecked cast through raw
    // ce types it as ce<ImageOption>.
    this.places = (ce<com.google.maps.fuel.ImageOption>) (ce) dt.b;
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            Object[] objects = new Object[] {
      "",
      com.google.maps.fuel.ImageOption.class,
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new PlaceList2();
      case 4:
        return new PlaceListBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<PlaceList2> parser = PARSER;
        // Only a caller that finds PARSER null takes the class lock, and the second check there
        // keeps a racing thread from replacing a parser that is already stored.
        if (parser == null) {
          synchronized (PlaceList2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<PlaceList2>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public ce<com.google.maps.fuel.ImageOption> places;

  // Implementation details
  public static final PlaceList2 DEFAULT_INSTANCE;
  static {
    PlaceList2 defaultInstance = new PlaceList2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(PlaceList2.class, defaultInstance);
  }

  private static volatile dp<PlaceList2> PARSER;
}
