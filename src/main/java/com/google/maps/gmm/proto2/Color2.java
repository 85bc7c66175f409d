/*
 * Holds red, green and blue floats plus an int format. Its single method a(int, Object) is a
 * dispatcher: the caller passes a request code and gets back a byte flag, null, a du object, a
 * fresh Color2, an UnresolvedBuilder, the shared default or the lazily built parser. The static
 * block creates DEFAULT_INSTANCE once and hands it to ag_2 before any of this runs.
 */
package com.google.maps.gmm.proto2;

public final class Color2
    extends com.google.ag.bk<Color2, UnresolvedBuilder>
    implements com.google.ag.dh {
  public float red;
  public float green;
  public float blue;
  public int format;
  private static volatile com.google.ag.dp<Color2> PARSER;
  public static final Color2 DEFAULT_INSTANCE;
  static {
    Color2 defaultInstance = new Color2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Color2.class, defaultInstance);
  }
  private Color2() {}
  @Override
  protected final Object a(int i, Object arg) {
    Object obj;

    // Codes start at 1, so i=1 hits case 0 and yields the byte 1, and i=7 hits case 6 and yields
    // the parser. An i of 0 or 8 falls to default and throws UnsupportedOperationException.
    switch (i - 1) {
      case 0:
          obj = (byte) 1;
          break;
      case 1:
          obj = null;
          break;
      case 2:
          Object[] objects = {"", "", "", ""};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new Color2();
          break;
      case 4:
          obj = new UnresolvedBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          // The volatile read lets callers skip the lock once PARSER is set. The second read
          // inside the lock stops two racing threads from each storing a different parser.
          obj = PARSER;
          if (obj == null) {
              synchronized(Color2.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<Color2>) newParser;
                  }
              }
          }
          break;
      default:
          throw new UnsupportedOperationException();
    }
    return obj;
  }
}
