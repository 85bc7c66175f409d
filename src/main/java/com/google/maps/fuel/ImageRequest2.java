/*
 * Request message with bits, a formats list and a ScreenPoint dimensions field. Hook calls on a
 * return its schema, new instances, builders, and a shared parser that is created lazily.
 */
package com.google.maps.fuel;

public final class ImageRequest2 extends com.google.ag.bk<ImageRequest2, ImageRequestBuilder2>
  implements com.google.ag.dh {
  public static final ImageRequest2 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<ImageRequest2> PARSER;
  public int bits;
  /**
   * Starts as the shared com.google.ag.bs.b object for every new instance.
   */
  public com.google.ag.bz formats =
      com.google.ag.bs.b;
  /**
   * Null until assigned; DEFAULT_INSTANCE keeps it null.
   */
  public com.google.maps.geo.ScreenPoint dimensions;
  
  
   static {
    new ImageFormatConverter();
    DEFAULT_INSTANCE = new ImageRequest2();
    com.google.ag.bk.ag_2.put(
        ImageRequest2.class,
        DEFAULT_INSTANCE);
  }
  
  
  private ImageRequest2() {}
  
  
  // Runtime hooks: 1 get init state, 2 set init state, 3 schema, 4 new message,
  // 5 new builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int hd,
      Object obj) {
    switch (hd) {
      case 1 :
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        // ImageFormat's verifier sits in the schema objects next to the field entries.
        final Object[] objects = {
          "",
          "",
          com.google.maps.proto.ImageFormat.getVerifier(),
          ""};
        String info = "";
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 4 :
        return new ImageRequest2();
      case 5 :
        return new ImageRequestBuilder2();
      case 6 :
        return DEFAULT_INSTANCE;
      case 7 :
        com.google.ag.dp<ImageRequest2> parser;
        parser = PARSER;
        // Double-checked locking: a thread that loses the race under ImageRequest2.class finds
        // PARSER already set and returns that instance.
        if (parser == null) {
          synchronized (ImageRequest2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<ImageRequest2>(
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
