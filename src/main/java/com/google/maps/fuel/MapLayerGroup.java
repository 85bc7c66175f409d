/*
 * Groups MapLayer messages with a Leg tileIds list and a list of Coordinates named styles. It has
 * no bits field, and its a method memoizes initialization state and lazily builds a parser shared
 * by all callers.
 */
package com.google.maps.fuel;

public final class MapLayerGroup extends com.google.ag.bk<MapLayerGroup, MapLayerGroupBuilder>
  implements com.google.ag.dh {
  public static final MapLayerGroup DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<MapLayerGroup> PARSER;
  /**
   * Stays at 2 until hook 2 stores 0 for a null argument or 1 for any other.
   */
  private byte memoizedIsInitialized = 2;
  public com.google.ag.ce<com.google.maps.routing2.Leg> tileIds =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  /**
   * Like the other lists, this starts as the shared com.google.ag.dt.b object, cast to the
   * MapLayer element type.
   */
  public com.google.ag.ce<MapLayer> layers =
      (com.google.ag.ce<MapLayer>) (com.google.ag.ce) com.google.ag.dt.b;
  /**
   * Its elements are Coordinates messages, not LayerStyle.
   */
  public com.google.ag.ce<com.google.maps.routing2.Coordinates> styles =
      (com.google.ag.ce<com.google.maps.routing2.Coordinates>) (com.google.ag.ce) com.google.ag.dt.b;
  
  
   static {
    DEFAULT_INSTANCE = new MapLayerGroup();
    com.google.ag.bk.ag_2.put(
        MapLayerGroup.class,
        DEFAULT_INSTANCE);
  }
  
  
  private MapLayerGroup() {}
  
  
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
        // Six schema entries, each class following an empty entry: Leg, then MapLayer, then
        // Coordinates.
        final Object[] objects = {
          "",
          com.google.maps.routing2.Leg.class,
          "",
          MapLayer.class,
          "",
          com.google.maps.routing2.Coordinates.class};
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 4 :
        return new MapLayerGroup();
      case 5 :
        return new MapLayerGroupBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<MapLayerGroup> parser;
        parser = PARSER;
        if (parser == null) {
          // The second read of PARSER inside the lock stops a thread that waited here from
          // replacing a parser another thread just published.
          synchronized (MapLayerGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<MapLayerGroup>(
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
