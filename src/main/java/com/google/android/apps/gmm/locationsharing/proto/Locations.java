/*
 * Locations wraps a single list of Response messages from com.google.maps.proto and otherwise
 * follows the same code-driven dispatch in a as its sibling message classes. The list starts from
 * dt.b through an unchecked cast, Response.class is the one class literal in its objects array,
 * and LocationsBuilder starts from DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.Response;

public final class Locations extends bk<Locations, LocationsBuilder>
    implements dh {
  private Locations() {
  }

  /**
   * Casting through the raw ce type lets dt.b be stored as a ce of Response whatever its declared
   * element type. The element type goes unchecked, so a mismatch would show up only as a
   * ClassCastException when an element is read as a Response.
   */
  public ce<Response>
      locations = (ce<Response>) (ce) dt.b;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Locations();
      }
      case 4: { // new builder
        return new LocationsBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "",
            Response.class,
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Locations> parser = PARSER;
        if (parser == null) {
          synchronized (Locations.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Locations>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Locations
      DEFAULT_INSTANCE = new Locations();
  private static volatile dp<Locations>
      PARSER;

  static {
    bk.ag_2.put(Locations.class, DEFAULT_INSTANCE);
  }
}
