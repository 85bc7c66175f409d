/*
 * Holds a name, a list of Leg tile ids, a formats list and a zoom level. Unlike the simpler
 * messages, it keeps a memoized initialization byte that hooks 1 and 2 read and write.
 */
package com.google.maps.fuel;

public final class LayerStyle extends com.google.ag.bk<LayerStyle, LayerStyleBuilder>
  implements com.google.ag.dh {
  public static final LayerStyle DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<LayerStyle> PARSER;
  public int bits;
  /**
   * 2 means not yet computed; hook 2 replaces it with 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public String name = "";
  /**
   * Begins as the shared com.google.ag.dt.b object, cast through the raw ce type to fit the Leg
   * element type.
   */
  public com.google.ag.ce<com.google.maps.routing2.Leg> tileIds =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.bz formats =
      com.google.ag.bs.b;
  public int zoom;
  
  
   static {
    DEFAULT_INSTANCE = new LayerStyle();
    com.google.ag.bk.ag_2.put(
        LayerStyle.class,
        DEFAULT_INSTANCE);
  }
  
  
  private LayerStyle() {}
  
  
  // Runtime hooks: 1 get init state, 2 set init state, 3 schema, 4 new message,
  // 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int hd,
      Object obj) {
    switch (hd) {
      case 1 :
        return memoizedIsInitialized;
      case 2 :
        // Stores 0 when obj is null and 1 otherwise; for example, a(2, null) followed by a(1,
        // null) returns 0.
        memoizedIsInitialized =
            (byte) (obj == null ? 0 : 1);
        return null;
      case 3 :
        // The schema pairs Leg.class and StyleFormat's verifier with the field entries.
        final Object[] objects = {
          "",
          "",
          "",
          com.google.maps.routing2.Leg.class,
          "",
          com.google.maps.proto.routing.StyleFormat.getVerifier(),
          ""};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new LayerStyle();
      case 5 :
        return new LayerStyleBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<LayerStyle> parser;
        parser = PARSER;
        if (parser == null) {
          synchronized (LayerStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<LayerStyle>(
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
