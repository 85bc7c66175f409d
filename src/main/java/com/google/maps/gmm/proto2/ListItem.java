/*
 * Holds an int index and a long timestamp. Through the i-1 switch, a(int, Object) maps request
 * codes 1 to 7 onto the byte 1, null, a du over a two-entry array, a new ListItem, a
 * ListItemBuilder, the default and the shared parser.
 */
package com.google.maps.gmm.proto2;

public final class ListItem
    extends com.google.ag.bk<ListItem, ListItemBuilder>
    implements com.google.ag.dh {
  public int index;
  /**
   * A long, not an int, so values beyond the 32-bit range fit; it starts at 0.
   */
  public long timestamp;
  private static volatile com.google.ag.dp<ListItem> PARSER;
  public static final ListItem DEFAULT_INSTANCE;
  static {
    ListItem defaultInstance = new ListItem();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListItem.class, defaultInstance);
  }
  private ListItem() {}
  @Override
  protected final Object a(int i, Object arg) {
    Object obj;

    // Subtracting one turns code 1 into case 0. A code of 0 gives -1 and, like 8 or more, ends in
    // the default branch's UnsupportedOperationException.
    switch (i - 1) {
      case 0:
          obj = (byte) 1;
          break;
      case 1:
          obj = null;
          break;
      case 2:
          Object[] objects = {"", ""};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListItem();
          break;
      case 4:
          obj = new ListItemBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              synchronized(ListItem.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListItem>) newParser;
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
