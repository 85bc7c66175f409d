/*
 * Holds x and y ints, a ScreenPoint location, a name and an address. It keeps no memoized state,
 * so hook 1 always answers 1, and hook 7 creates its parser once under a lock.
 */
package com.google.maps.fuel;

public final class Placemark extends com.google.ag.bk<Placemark, PlacemarkBuilder>
  implements com.google.ag.dh {
  public static final Placemark DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Placemark> PARSER;
  public int bits;
  public int x;
  /**
   * Null until assigned, while the two strings start empty instead.
   */
  public com.google.maps.geo.ScreenPoint location;
  public int y;
  public String name = "";
  public String address = "";
  
  
   static {
    DEFAULT_INSTANCE = new Placemark();
    com.google.ag.bk.ag_2.put(
        Placemark.class,
        DEFAULT_INSTANCE);
  }
  
  
  private Placemark() {}
  
  
  // Runtime hooks: 1 get init state, 2 set init state, 3 schema, 4 new message,
  // 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int hd,
      Object obj) {
    switch (hd) {
      case 1 :
        // A constant 1, since this class stores no initialization byte for hook 2 to change.
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        // The fourth of the seven schema entries is ImageFormat's verifier.
        final Object[] objects = {
          "",
          "",
          "",
          com.google.maps.proto.ImageFormat.getVerifier(),
          "",
          "",
          ""};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new Placemark();
      case 5 :
        return new PlacemarkBuilder();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<Placemark> parser;
        parser = PARSER;
        if (parser == null) {
          // Rereads PARSER under the lock so racing threads end up sharing one parser.
          synchronized (Placemark.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<Placemark>(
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
