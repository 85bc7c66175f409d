/*
 * Sighting pairs a Response location with an int count and answers integer codes in a like the
 * other messages here. Event lists Sighting.class in its objects array, and SightingBuilder starts
 * from DEFAULT_INSTANCE, which is registered in bk.ag_2 when the class loads.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Response;

public final class Sighting extends bk<Sighting, SightingBuilder>
    implements dh {
  private Sighting() {
  }

  /**
   * Neither an initializer nor the constructor sets location, so it is null on every new Sighting
   * and on DEFAULT_INSTANCE until it is assigned.
   */
  public Response location;
  public int count;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Sighting();
      }
      case 4: { // new builder
        return new SightingBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Sighting> parser = PARSER;
        if (parser == null) {
          synchronized (Sighting.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Sighting>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // memoized initialization state
        // Code 1 always gets the constant byte 1; nothing in this class computes or stores that
        // value.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Sighting
      DEFAULT_INSTANCE = new Sighting();
  private static volatile dp<Sighting>
      PARSER;

  static {
    bk.ag_2.put(Sighting.class, DEFAULT_INSTANCE);
  }
}
