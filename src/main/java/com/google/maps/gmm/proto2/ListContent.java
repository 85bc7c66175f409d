/*
 * Carries a kind number, a name string, an int of flags and an untyped payload, and a(int, Object)
 * answers the same seven request codes as the other message types here. Its code-3 array names
 * ListItemTags and ListItemNotes as classes, tying those two messages to this one.
 * ListContentBuilder is the builder it returns for code 5.
 */
package com.google.maps.gmm.proto2;

public final class ListContent
    extends com.google.ag.bk<ListContent, ListContentBuilder>
    implements com.google.ag.dh {
  public int kind_ = 0;
  public String name_ = "";
  public int flags;
  /**
   * Typed Object, so any value can sit here and readers must cast it. No initialiser sets it, so
   * it stays null until assigned.
   */
  public Object payload;
  private static volatile com.google.ag.dp<ListContent> PARSER;
  public static final ListContent DEFAULT_INSTANCE;
  static {
    ListContent defaultInstance = new ListContent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListContent.class, defaultInstance);
  }
  /**
   * The constructor is private, so instances come only from the static block and from case 3 of a.
   */
  private ListContent() {}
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
          // Six entries, four strings followed by the two class literals, passed with
          // DEFAULT_INSTANCE to build the du object returned for code 3.
          Object[] objects = {"", "", "", "", ListItemTags.class, ListItemNotes.class};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListContent();
          break;
      case 4:
          obj = new ListContentBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              synchronized(ListContent.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListContent>) newParser;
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
