/*
 * Holds a TransitStop-typed stops field that starts as dt.b, an int kind and a long
 * timestampMillis. a(int, Object) answers numbered requests with a byte, null, a du whose array
 * ends in TransitStop.class, a new TransitRoute or WaypointBuilder, the default instance, or a
 * lazily built shared parser.
 */
package com.google.maps.rendering;

public final  class TransitRoute
    extends com.google.ag.bk<TransitRoute
, WaypointBuilder>
    implements com.google.ag.dh {

  public static final TransitRoute DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitRoute> PARSER;
  public com.google.ag.ce<TransitStop> stops = (com.google.ag.ce<TransitStop>) (com.google.ag.ce) com.google.ag.dt.b;
  public int kind;
  public long timestampMillis;

  private TransitRoute() {
  }

  @Override
  protected final java.lang.Object a(int operation, java.lang.Object arg1) {

    // operation counts from 1: 1 gives byte 1, 4 a new TransitRoute and 7 the parser; 0 or
    // anything above 7 reaches the throw.
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
                "",
                "",
                "",
                TransitStop.class
            };

        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new TransitRoute();
      case 4:
        return new WaypointBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        com.google.ag.dp<TransitRoute> parser = PARSER;

        // Volatile PARSER plus a second read under the class lock means at most one parser is ever
        // stored.
        if (parser == null) {
          synchronized ((TransitRoute.class)) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }

    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(TransitRoute.class, DEFAULT_INSTANCE = new TransitRoute());
  }
}
