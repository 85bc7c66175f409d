/*
 * Declares no data fields, and a(int, Object) answers codes 1 to 7 with the byte 1, null, a du
 * over an empty array, a new ListFooter, a ListFooterBuilder, the default and the lazily built
 * parser. ListItemDetails names this class in its own code-3 array.
 */
package com.google.maps.gmm.proto2;

public final class ListFooter
    extends com.google.ag.bk<ListFooter, ListFooterBuilder>
    implements com.google.ag.dh {
  private static volatile com.google.ag.dp<ListFooter> PARSER;
  /**
   * Created once in the static block below and put into ag_2 keyed by ListFooter.class during
   * class initialisation, before any other code can read it.
   */
  public static final ListFooter DEFAULT_INSTANCE;
  static {
    ListFooter defaultInstance = new ListFooter();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListFooter.class, defaultInstance);
  }
  private ListFooter() {}
  @Override
  protected final Object a(int i, Object arg) {
    Object obj;

    switch (i - 1) {
      case 0:
          obj = (byte) 1;
          break;
      case 1:
          obj = null;
          break;
      case 2:
          // An empty array, passed with DEFAULT_INSTANCE to the du constructor; the result is
          // returned for code 3.
          Object[] objects = {};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListFooter();
          break;
      case 4:
          obj = new ListFooterBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              synchronized(ListFooter.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListFooter>) newParser;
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
