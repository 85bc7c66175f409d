/*
 * Message type holding a repeated list of EditChange entries, with a shared default instance
 * registered when the class loads. Its a method serves the same numbered requests as the other
 * types, keeping a per-object byte that method 1 reads and method 2 overwrites, and names
 * EditChange.class in its field table.
 */
package com.google.maps.proto;

public final class EditRecordList extends com.google.ag.bk<EditRecordList, EditRecordListBuilder> implements com.google.ag.dh {
  public com.google.ag.ce<EditChange> changes;
  /**
   * Holds 2 until a is called with method 2, which stores 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public static final EditRecordList defaultInstance;
  private static volatile com.google.ag.dp<EditRecordList> parser;

  private EditRecordList() {
    // Every new instance starts with changes set to the static com.google.ag.dt.b object rather
    // than null; the double cast is unchecked.
    this.changes = (com.google.ag.ce<EditChange>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  static {
    defaultInstance = new EditRecordList();
    com.google.ag.bk.ag_2.put(EditRecordList.class, defaultInstance);
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    int initialized;
    Object result;
    switch(method-1) {
    case 0:
      Byte cached = Byte.valueOf(this.memoizedIsInitialized);
      result = cached;
      return result;
    case 1:
      // A null arg stores 0 and any other arg stores 1; the call itself returns null, so callers
      // read the outcome through method 1.
      if(arg == null) {
        initialized = 0;
      } else {
        initialized = 1;
      }

      byte memoized = (byte)initialized;
      this.memoizedIsInitialized = memoized;
      result = null;
      return result;
    case 2:
      Object[] objects = new Object[]{"", EditChange.class};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditRecordList();
      return result;
    case 4:
      result = new EditRecordListBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // The re-read under the class lock keeps two threads from each creating a parser.
        synchronized (EditRecordList.class) {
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
