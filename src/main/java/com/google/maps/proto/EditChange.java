/*
 * Message type holding two ints and an EditRecord, with a shared default instance registered when
 * the class loads. Its a method serves the same numbered requests as the plain message types here,
 * but keeps a per-object byte that method 1 reads and method 2 overwrites, and its field table
 * carries the EditOperationType verifier.
 */
package com.google.maps.proto;

public final class EditChange extends com.google.ag.bk<EditChange, EditChangeBuilder> implements com.google.ag.dh {
  public int index;
  public int flags;
  public EditRecord record;
  /**
   * Starts at 2 and changes only when a is called with method 2, which stores 0 or 1; method 1
   * returns whatever is stored.
   */
  private byte memoizedIsInitialized = 2;
  public static final EditChange defaultInstance;
  private static volatile com.google.ag.dp<EditChange> parser;

  static {
    defaultInstance = new EditChange();
    com.google.ag.bk.ag_2.put(EditChange.class, defaultInstance);
  }

  private EditChange() {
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
      // Null arg records 0 and any non-null arg records 1; for example a(2, null) followed by a(1,
      // null) returns Byte 0.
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
      Object[] objects = new Object[]{"", "", EditOperationType.getVerifier(), ""};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditChange();
      return result;
    case 4:
      result = new EditChangeBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // The second read inside the lock keeps two racing threads from each storing their own
        // parser; the volatile field makes the stored one visible.
        synchronized (EditChange.class) {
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
