/*
 * Holds three ints: width, height and scale. Its single dispatch method a answers each numbered
 * request with one fixed kind of object: a byte, null, a du built from the default instance, a
 * fresh instance, a new DisplayDimensionsBuilder, the shared default, or a cached parser. The
 * static block builds the default first, and the builder and the du both read it.
 */
package com.google.maps.entity;

public final class DisplayDimensions extends com.google.ag.bk<DisplayDimensions, DisplayDimensionsBuilder> implements com.google.ag.dh {
  public static final DisplayDimensions DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<DisplayDimensions> PARSER;

  public int width;
  public int height;
  public int scale;

  private DisplayDimensions() {}

  @Override
  protected final Object a(int method, Object arg) {
    // The switch runs on method minus one. Request 1 gets the byte 1, request 5 gets a builder and
    // request 7 gets the parser, and anything outside 1 to 7 throws.
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            CardStyle.getVerifier(),
            "",
            BannerStyle.getVerifier(),
        };
        String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      case 3: return new DisplayDimensions();
      case 4: return new DisplayDimensionsBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        com.google.ag.dp<DisplayDimensions> actual = PARSER;
        // Double-checked locking. The volatile read skips the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each building a parser.
        if (actual == null) synchronized (DisplayDimensions.class) {
          actual = PARSER;
          if (actual == null) {
            actual = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = actual;
          }
        }
        return actual;
      }
      default: throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new DisplayDimensions();
    com.google.ag.bk.ag_2.put(DisplayDimensions.class, DEFAULT_INSTANCE);
  }
}
