/*
 * Holds a name and an overlays list of com.google.maps.proto.MapOverlay. That element class also
 * appears in the objects array handed to du. The default instance is created and registered in
 * bk.ag_2 when the class loads. The overridden a method answers one-based operation numbers with a
 * constant, that du, a new MapLayerSet or MapLayerSetBuilder, the default itself, or a lazily
 * created shared parser.
 */
package com.google.maps.entity;

public  final class MapLayerSet extends
    com.google.ag.bk<MapLayerSet, MapLayerSetBuilder>
    implements com.google.ag.dh {
  private MapLayerSet() {
    // Every instance starts with the same static dt.b reference. The cast through the raw ce type
    // makes the assignment unchecked.
    overlays = (com.google.ag.ce<com.google.maps.proto.MapOverlay>) (com.google.ag.ce) com.google.ag.dt.b;
    name = "";
  }

    public static final MapLayerSet DEFAULT_INSTANCE = new MapLayerSet();

  public com.google.ag.ce<com.google.maps.proto.MapOverlay>
         overlays;

  /**
   * Presence bits of the optional fields.
   */
  public int bitField0;

  public String name;

  /**
   * Runtime dispatch; the operation number is one-based.
   */
  @Override
  protected final Object a(int method, Object arg) {
    // Method 0 throws here, so the switch on method - 1 sees 0 for method 1; for example, method 7
    // selects case 6 and returns the parser.
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[]{
              "",
              "",
              com.google.maps.proto.MapOverlay.class,
              "",
          };
          String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new MapLayerSet();
      }
      case 4: {
        return new MapLayerSetBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<MapLayerSet> parser = PARSER;
        if (parser == null) {
          synchronized (MapLayerSet.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<MapLayerSet>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile com.google.ag.dp<MapLayerSet> PARSER;

  static {
    com.google.ag.bk.ag_2.put(MapLayerSet.class, DEFAULT_INSTANCE);
  }

}
