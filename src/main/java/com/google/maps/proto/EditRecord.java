/*
 * Message type holding a PlaceRecord, an int, a TilePayload and a PlaceDetails2, with a shared
 * default instance registered when the class loads and also exposed as DEFAULT_INSTANCE. Its a
 * method serves numbered requests and keeps a per-object byte that method 1 reads and method 2
 * overwrites.
 */
package com.google.maps.proto;

public final class EditRecord extends com.google.ag.bk<EditRecord, EditRecordBuilder> implements com.google.ag.dh {
  public PlaceRecord target;
  public int flags;
  public TilePayload source;
  public PlaceDetails2 metadata;
  /**
   * Starts at 2; a call to a with method 2 replaces it with 0 for a null arg or 1 otherwise, and
   * method 1 returns it.
   */
  private byte memoizedIsInitialized = 2;
  public static final EditRecord defaultInstance;
  private static volatile com.google.ag.dp<EditRecord> parser;

  static {
    // Must be assigned before the DEFAULT_INSTANCE initializer at the end of the class runs, since
    // static initializers run in textual order; otherwise that field would be null.
    defaultInstance = new EditRecord();
    com.google.ag.bk.ag_2.put(EditRecord.class, defaultInstance);
  }

  private EditRecord() {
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
      // For example a(2, "x") stores 1, after which a(1, null) returns Byte 1.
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
      Object[] objects = new Object[]{"", "", "", ""};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditRecord();
      return result;
    case 4:
      result = new EditRecordBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // Double-checked locking: the second read inside the lock means at most one parser is ever
        // stored.
        synchronized (EditRecord.class) {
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
    public static final EditRecord DEFAULT_INSTANCE = defaultInstance;
}
