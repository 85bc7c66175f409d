/*
 * Holds one list of note strings, and a(int, Object) serves the shared seven request codes.
 * ListContent names this class in its code-3 array. Every new instance, including the default,
 * starts with notes set to the same static dt.b value.
 */
package com.google.maps.gmm.proto2;

public final class ListItemNotes
    extends com.google.ag.bk<ListItemNotes, ListItemNotesBuilder>
    implements com.google.ag.dh {
  /**
   * The double cast goes through the raw ce type so that an unchecked conversion to ce of String
   * compiles. Each instance starts pointing at the one shared dt.b object, not a copy.
   */
  public com.google.ag.ce<String> notes = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
  private static volatile com.google.ag.dp<ListItemNotes> PARSER;
  public static final ListItemNotes DEFAULT_INSTANCE;
  static {
    ListItemNotes defaultInstance = new ListItemNotes();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListItemNotes.class, defaultInstance);
  }
  private ListItemNotes() {}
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
          // A one-entry array, handed with DEFAULT_INSTANCE to the du constructor; the result is
          // returned for code 3.
          Object[] objects = {""};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListItemNotes();
          break;
      case 4:
          obj = new ListItemNotesBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              synchronized(ListItemNotes.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListItemNotes>) newParser;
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
