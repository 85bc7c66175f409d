/*
 * Tile request carrying a TripInfo viewport, a requestId, two Leg lists (tileIds and tiles) and
 * nested MapLayerGroup entries. Hook calls on a return the schema, new instances or builders, the
 * shared default, memoized initialization state, or a parser built once.
 */
package com.google.maps.fuel;

public final class MapTileRequest3 extends com.google.ag.bk<MapTileRequest3, MapTileRequestBuilder3>
  implements com.google.ag.dh {
  public static final MapTileRequest3 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<MapTileRequest3> PARSER;
  public int bits;
  /**
   * Null until set; DEFAULT_INSTANCE leaves it null.
   */
  public com.google.maps.routing2.TripInfo viewport;
  /**
   * Begins at 2; hook 2 sets 0 for a null argument and 1 for anything else.
   */
  private byte memoizedIsInitialized = 2;
  public com.google.ag.ce<com.google.maps.routing2.Leg> tileIds =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  public String requestId = "";
  /**
   * Has the same Leg element type as tileIds and starts as the same shared com.google.ag.dt.b
   * object.
   */
  public com.google.ag.ce<com.google.maps.routing2.Leg> tiles =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  /**
   * Holds MapLayerGroup elements, each with its own MapLayer lists.
   */
  public com.google.ag.ce<MapLayerGroup> layers =
      (com.google.ag.ce<MapLayerGroup>) (com.google.ag.ce) com.google.ag.dt.b;
  
  
   static {
    DEFAULT_INSTANCE = new MapTileRequest3();
    com.google.ag.bk.ag_2.put(
        MapTileRequest3.class,
        DEFAULT_INSTANCE);
  }
  
  
  private MapTileRequest3() {}
  
  
  // Runtime hooks: 1 get init state, 2 set init state, 3 schema, 4 new message,
  // 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int hd,
      Object obj) {
    switch (hd) {
      case 1 :
        return memoizedIsInitialized;
      case 2 :
        memoizedIsInitialized =
            (byte) (obj == null ? 0 : 1);
        return null;
      case 3 :
        // Leg.class appears twice for the two Leg lists, with MapLayerGroup.class between them.
        final Object[] objects = {
          "",
          "",
          com.google.maps.routing2.Leg.class,
          "",
          MapLayerGroup.class,
          "",
          com.google.maps.routing2.Leg.class,
          "",
          ""

        };
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new MapTileRequest3();
      case 5 :
        return new MapTileRequestBuilder3();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<MapTileRequest3> parser;
        parser = PARSER;
        if (parser == null) {
          // The class lock plus the reread of PARSER ensure one parser even when several threads
          // reach hook 7 for the first time together.
          synchronized (MapTileRequest3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<MapTileRequest3>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();

  }
  
  
}
