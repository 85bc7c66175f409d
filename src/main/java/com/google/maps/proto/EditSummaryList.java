/*
 * Message type holding a repeated list of TileRequest2 items, with a shared default instance
 * registered when the class loads. Its a method serves the same numbered requests as the other
 * types; method 1 always answers Byte 1, and the field table names TileRequest2.class.
 */
package com.google.maps.proto;

public final class EditSummaryList extends com.google.ag.bk<EditSummaryList, EditSummaryListBuilder> implements com.google.ag.dh {
  public com.google.ag.ce<TileRequest2> items;
  public static final EditSummaryList defaultInstance;
  private static volatile com.google.ag.dp<EditSummaryList> parser;

  private EditSummaryList() {
    // Each new instance starts with items set to the static com.google.ag.dt.b object rather than
    // null; the double cast is unchecked.
    this.items = (com.google.ag.ce<TileRequest2>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  static {
    defaultInstance = new EditSummaryList();
    com.google.ag.bk.ag_2.put(EditSummaryList.class, defaultInstance);
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    // Shifted by one, so method 7 returns the parser and methods outside 1 to 7 throw.
    switch(method-1) {
    case 0:
      result = Byte.valueOf((byte)1);
      return result;
    case 1:
      result = null;
      return result;
    case 2:
      Object[] objects = new Object[]{"", TileRequest2.class};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditSummaryList();
      return result;
    case 4:
      result = new EditSummaryListBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // Double-checked locking on the class object keeps at most one parser stored.
        synchronized (EditSummaryList.class) {
          result = parser;
          if (result == null) {
            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
            result = newParser;
            parser = newParser;
          }
        }
      }
      return result;
    default:
      throw new UnsupportedOperationException();
    }
  }

}
