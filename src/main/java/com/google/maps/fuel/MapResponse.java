package com.google.maps.fuel;

public final class MapResponse extends com.google.ag.bk<MapResponse, MapResponseBuilder>
  implements com.google.ag.dh {
  public static final MapResponse DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<MapResponse> PARSER;
  public int bits;
  public String title = "";
  public String subtitle = "";
  /**
   * Null until set, including on DEFAULT_INSTANCE.
   */
  public com.google.maps.routing2.TripInfo center;
  /**
   * Starts at 2; hook 2 overwrites it with 0 when passed null and with 1 otherwise.
   */
  private byte memoizedIsInitialized = 2;
  public com.google.ag.ce<com.google.maps.routing2.Leg> labelIds =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  public String copyright = "";
  /**
   * Each nested MapTile element keeps its own memoized initialization byte.
   */
  public com.google.ag.ce<MapTile> tiles =
      (com.google.ag.ce<MapTile>) (com.google.ag.ce) com.google.ag.dt.b;
  
  
   static {
    DEFAULT_INSTANCE = new MapResponse();
    com.google.ag.bk.ag_2.put(
        MapResponse.class,
        DEFAULT_INSTANCE);
  }
  
  
  private MapResponse() {}
  
  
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
        // The schema objects name Leg.class and MapTile.class for the two list fields; the rest
        // are empty entries.
        final Object[] objects = {
          "",
          "",
          com.google.maps.routing2.Leg.class,
          "",
          "",
          MapTile.class,
          "",
          "",
          ""

        };
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new MapResponse();
      case 5 :
        return new MapResponseBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<MapResponse> parser;
        parser = PARSER;
        if (parser == null) {
          // Locks on MapResponse.class and rereads PARSER so concurrent first calls all return the
          // same parser.
          synchronized (MapResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<MapResponse>(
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
