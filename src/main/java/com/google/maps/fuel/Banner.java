/*
 * Holds a range message and an int status, which start as null and 0 on a new instance. The method
 * a sends integer operation codes to instance, builder, default-instance, message-info and parser
 * requests, and the static block registers the shared default instance by class.
 */
package com.google.maps.fuel;

/** Message with a range message and a number. */
public final class Banner extends com.google.ag.bk<Banner, BannerBuilder>
    implements com.google.ag.dh {

  public com.google.maps.gmm.route.RangeMessage info;

  public int status;

  private Banner() {}

  public static final Banner defaultInstance = new Banner();
  private static volatile com.google.ag.dp<Banner> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    // Codes are shifted down by one: code 7 becomes case 6 and returns the parser, while code 8 or
    // any negative code falls through to the exception.
    switch (method - 1) {
      case 3: { // new instance
        return new Banner();
      }
      case 4: { // new builder
        return new BannerBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {"", ""};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Banner> parser = PARSER;
        if (parser == null) {
          synchronized (Banner.class) {
            parser = PARSER;
            if (parser == null) {
               PARSER = parser = new com.google.ag.bm<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        // Always reports 1; the matching set request at case 1 stores nothing.
        return (byte) 1;
      }
      case 1: { // set memoized initialization state
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(Banner.class, defaultInstance);
  }
}
