/*
 * Holds a label string and an infoType number whose allowed values are checked by the verifier
 * from ExtraInfoType.getVerifier(). A single default instance is created and registered in bk.ag_2
 * when the class loads. The overridden a method answers one-based operation numbers with a
 * constant, a du carrying that verifier in its objects array, a new MapLayerInfo or
 * MapLayerInfoBuilder, the default itself, or a lazily created parser that is then shared.
 */
package com.google.maps.entity;

public  final class MapLayerInfo extends
    com.google.ag.bk<MapLayerInfo, MapLayerInfoBuilder>
    implements com.google.ag.dh {
  private MapLayerInfo() {
    // label starts empty rather than null, while infoType and bitField0 stay 0.
    label = "";
  }

    public static final MapLayerInfo DEFAULT_INSTANCE = new MapLayerInfo();

  /**
   * Presence bits of the optional fields.
   */
  public int bitField0;

  /**
   * Number of an {@link ExtraInfoType} value.
   */
  public int infoType;

  public String label;

  /**
   * Runtime dispatch; the operation number is one-based.
   */
  @Override
  protected final Object a(int method, Object arg) {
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
              ExtraInfoType.getVerifier(),
              "",
          };
          String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new MapLayerInfo();
      }
      case 4: {
        return new MapLayerInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<MapLayerInfo> parser = PARSER;
        if (parser == null) {
          synchronized (MapLayerInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<MapLayerInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any method above 7, or below 0, ends here because its shifted value matches no case.
        throw new UnsupportedOperationException();
    }
  }

  private static volatile com.google.ag.dp<MapLayerInfo> PARSER;

  static {
    com.google.ag.bk.ag_2.put(MapLayerInfo.class, DEFAULT_INSTANCE);
  }

}
