/*
 * Holds ParkingInfo values in layers and serves the inherited a(int, Object) codes, with the du,
 * builder and bm all tied to the static DEFAULT_INSTANCE and the bm cached in PARSER.
 */
package com.google.maps.proto;

public final class MyMapsLayerList extends com.google.ag.bk<MyMapsLayerList, MyMapsLayerListBuilder>
  implements com.google.ag.dh {
  private MyMapsLayerList() {
    // Runs for DEFAULT_INSTANCE too, so even the shared default has layers set from dt.b.
    layers = (com.google.ag.ce) com.google.ag.dt.b;
  }

  public com.google.ag.ce<ParkingInfo> layers;

  @Override
  protected final Object a(int type, Object obj) {
    Object result = null;
    if (type == 0) {
      throw null;
    }
    switch (type -1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return result;
      case 2:
        Object[] fieldInfo = {"", ParkingInfo.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new MyMapsLayerList();
      case 4:
        return new MyMapsLayerListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (MyMapsLayerList.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<MyMapsLayerList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        return result;
    }
    // Codes outside 1 to 7 end here.
    throw new UnsupportedOperationException();
  }

  public static final MyMapsLayerList DEFAULT_INSTANCE = new MyMapsLayerList();
  /**
   * volatile lets the unlocked read in case 6 see a fully built bm published by another thread.
   */
  private static volatile com.google.ag.dp<MyMapsLayerList> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(MyMapsLayerList.class, DEFAULT_INSTANCE);
  }
}
