/*
 * Holds one list of tag strings and answers the same seven request codes as ListItemNotes, whose
 * layout it mirrors. ListContent lists this class beside ListItemNotes in its code-3 array. The
 * static block builds DEFAULT_INSTANCE before PARSER can be made from it.
 */
package com.google.maps.gmm.proto2;

public final class ListItemTags
    extends com.google.ag.bk<ListItemTags, ListItemTagsBuilder>
    implements com.google.ag.dh {
  /**
   * Starts as the shared static dt.b, reached through a raw-type cast so the assignment to ce of
   * String compiles. Every fresh instance refers to that same object.
   */
  public com.google.ag.ce<String> tags = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
  private static volatile com.google.ag.dp<ListItemTags> PARSER;
  public static final ListItemTags DEFAULT_INSTANCE;
  static {
    ListItemTags defaultInstance = new ListItemTags();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListItemTags.class, defaultInstance);
  }
  private ListItemTags() {}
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
          // A single-entry array; code 3 returns the du built from it and DEFAULT_INSTANCE.
          Object[] objects = {""};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListItemTags();
          break;
      case 4:
          obj = new ListItemTagsBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              synchronized(ListItemTags.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListItemTags>) newParser;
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
