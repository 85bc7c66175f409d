/*
 * Tile message holding a Placemark, Leg keys, a list of Size entries and a TripLeg2 origin. The a
 * method serves the numbered hooks, storing initialization state in memoizedIsInitialized and
 * creating one shared parser.
 */
package com.google.maps.fuel;

public final class MapTile extends com.google.ag.bk<MapTile, MapTileBuilder>
  implements com.google.ag.dh {
  public static final MapTile DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<MapTile> PARSER;
  public int bits;
  /**
   * Both placemark and origin stay null until assigned.
   */
  public Placemark placemark;
  /**
   * 2 marks the unset state; hook 2 writes 0 for a null argument and 1 otherwise, so a(2, this)
   * followed by a(1, null) returns 1.
   */
  private byte memoizedIsInitialized = 2;
  public com.google.ag.ce<com.google.maps.routing2.Leg> keys =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<Size> sizes =
      (com.google.ag.ce<Size>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.maps.routing2.TripLeg2 origin;
  
  
   static {
    DEFAULT_INSTANCE = new MapTile();
    com.google.ag.bk.ag_2.put(
        MapTile.class,
        DEFAULT_INSTANCE);
  }
  
  
  private MapTile() {}
  
  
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
        // Seven schema entries: Leg.class for keys and Size.class for sizes, with empty entries
        // around them.
        final Object[] objects = {
          "",
          "",
          com.google.maps.routing2.Leg.class,
          "",
          "",
          "",
          Size.class};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new MapTile();
      case 5 :
        return new MapTileBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<MapTile> parser;
        parser = PARSER;
        if (parser == null) {
          // The second check of PARSER under the class lock prevents two parsers being created
          // when threads race here.
          synchronized (MapTile.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<MapTile>(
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
