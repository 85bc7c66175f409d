/*
 * Declares no data fields and answers the shared request codes through a(int, Object);
 * ListItemDetails lists this class in its code-3 array. The static block builds DEFAULT_INSTANCE,
 * which the parser later wraps.
 */
package com.google.maps.gmm.proto2;

public final class ListSeparator
    extends com.google.ag.bk<ListSeparator, ListSeparatorBuilder>
    implements com.google.ag.dh {
  private static volatile com.google.ag.dp<ListSeparator> PARSER;
  public static final ListSeparator DEFAULT_INSTANCE;
  static {
    ListSeparator defaultInstance = new ListSeparator();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListSeparator.class, defaultInstance);
  }
  private ListSeparator() {}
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
          // Passes null as the array to the du constructor, where ListFooter passes an empty one.
          Object[] objects = null;
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListSeparator();
          break;
      case 4:
          obj = new ListSeparatorBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          // The first code-7 call builds the parser from DEFAULT_INSTANCE, and later calls return
          // that same object without taking the lock.
          obj = PARSER;
          if (obj == null) {
              synchronized(ListSeparator.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListSeparator>) newParser;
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
