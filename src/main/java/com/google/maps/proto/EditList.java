/*
 * Message type holding a repeated list of EditOperation items, with a shared default instance
 * registered when the class loads and also exposed as DEFAULT_INSTANCE. Its a method serves the
 * same numbered requests as the other types, naming EditOperation.class in its field table.
 */
package com.google.maps.proto;

public final class EditList extends com.google.ag.bk<EditList, EditListBuilder> implements com.google.ag.dh {
  public com.google.ag.ce<EditOperation> items;
  public static final EditList defaultInstance;
  private static volatile com.google.ag.dp<EditList> parser;

  private EditList() {
    // Each new instance starts with items set to the static com.google.ag.dt.b object rather than
    // null; the double cast is unchecked.
    this.items = (com.google.ag.ce<EditOperation>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  static {
    // This block must run before the DEFAULT_INSTANCE initializer at the end of the class, since
    // static initializers run in textual order; moved above it, that field would stay null.
    defaultInstance = new EditList();
    com.google.ag.bk.ag_2.put(EditList.class, defaultInstance);
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    // Shifted by one, so methods 1 to 7 reach cases 0 to 6 and any other number throws.
    switch(method-1) {
    case 0:
      result = Byte.valueOf((byte)1);
      return result;
    case 1:
      result = null;
      return result;
    case 2:
      Object[] objects = new Object[]{"", EditOperation.class};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditList();
      return result;
    case 4:
      result = new EditListBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        synchronized (EditList.class) {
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

    /** The default instance under the other name that callers use. */
    public static final EditList DEFAULT_INSTANCE = defaultInstance;
}
