/*
 * Describes a layer with two Leg lists (keys and tileIds), a name, an options list and nested
 * LayerStyle entries. The a method answers hook numbers, caching initialization state in
 * memoizedIsInitialized and building the shared parser once.
 */
package com.google.maps.fuel;

public final class MapLayer extends com.google.ag.bk<MapLayer, MapLayerBuilder>
  implements com.google.ag.dh {
  public static final MapLayer DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<MapLayer> PARSER;
  public int bits;
  /**
   * Starts at 2; hook 2 only ever writes 0 or 1, so a value of 2 shows it has not been set yet.
   */
  private byte memoizedIsInitialized = 2;
  /**
   * Each Leg list field begins as the shared com.google.ag.dt.b object rather than its own list.
   */
  public com.google.ag.ce<com.google.maps.routing2.Leg> keys =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  public String name = "";
  public com.google.ag.ce<com.google.maps.routing2.Leg> tileIds =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.bz options =
      com.google.ag.bs.b;
  /**
   * Holds LayerStyle messages, which carry their own memoized initialization byte.
   */
  public com.google.ag.ce<LayerStyle> styles =
      (com.google.ag.ce<LayerStyle>) (com.google.ag.ce) com.google.ag.dt.b;
  
  
   static {
    DEFAULT_INSTANCE = new MapLayer();
    com.google.ag.bk.ag_2.put(
        MapLayer.class,
        DEFAULT_INSTANCE);
  }
  
  
  private MapLayer() {}
  
  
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
        // The schema names Leg.class twice, matching the two Leg list fields, and LayerStyle.class
        // once for styles.
        final Object[] objects = {
          "",
          "",
          com.google.maps.routing2.Leg.class,
          "",
          com.google.maps.routing2.Leg.class,
          "",
          "",
          "",
          LayerStyle.class};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new MapLayer();
      case 5 :
        return new MapLayerBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<MapLayer> parser;
        parser = PARSER;
        if (parser == null) {
          // Only the first thread through this lock creates PARSER; later ones find it already
          // set.
          synchronized (MapLayer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<MapLayer>(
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
