/*
 * Marker is a message class with no instance fields of its own, and it answers seven numbered
 * requests through a. Request 3 builds its du from DEFAULT_INSTANCE and a string, with null where
 * the other messages pass a params array. The shared DEFAULT_INSTANCE, put into ag_2 at class
 * initialization, also seeds MarkerBuilder and the lazily made parser.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Marker extends bk<Marker, MarkerBuilder>
  implements dh {
  private static volatile dp<Marker> PARSER;
  public static final Marker DEFAULT_INSTANCE = new Marker();

  static {
    // Depends on DEFAULT_INSTANCE being declared above, since static initializers run in textual
    // order.
    ag_2.put(Marker.class, DEFAULT_INSTANCE);
  }

  private Marker() {
  }

  // Dispatches the generated-message operation selected by methodToInvoke (1-based).
  @Override
  protected final Object a(int methodToInvoke, Object argument) {
    if (methodToInvoke == 0) {
      throw null;
    }
    {
      switch (methodToInvoke - 1) {
        case 0:
          byte initialized = 1;

          // Always 1, because Marker stores no memoized flag.
          return initialized;
        case 1:
          return null;
        case 2:
          Marker instance = DEFAULT_INSTANCE;
          return new du(instance, "", null);
        case 3:
          return new Marker();
        case 4:
          return new MarkerBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Marker> parser = PARSER;
          if (parser == null) {
            // Locking on the class and re-reading PARSER means only one parser is ever created,
            // even under concurrent first calls.
            synchronized (Marker.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Marker>(DEFAULT_INSTANCE);
                parser = newParser;

                PARSER = parser;
              }
            }
          }

          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }
}
