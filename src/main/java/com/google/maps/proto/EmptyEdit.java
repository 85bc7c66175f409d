/*
 * Message type with no fields, holding only a shared default instance registered when the class
 * loads and also exposed as DEFAULT_INSTANCE. Its a method serves the same numbered requests as
 * the other types, with null in place of a field table.
 */
package com.google.maps.proto;

public final class EmptyEdit extends com.google.ag.bk<EmptyEdit, EmptyEditBuilder> implements com.google.ag.dh {
  public static final EmptyEdit defaultInstance;
  private static volatile com.google.ag.dp<EmptyEdit> parser;

  static {
    // Must be assigned before the DEFAULT_INSTANCE initializer at the end of the class, since
    // static initializers run in textual order.
    defaultInstance = new EmptyEdit();
    com.google.ag.bk.ag_2.put(EmptyEdit.class, defaultInstance);
  }

  private EmptyEdit() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    switch(method-1) {
    case 0:
      result = Byte.valueOf((byte)1);
      return result;
    case 1:
      result = null;
      return result;
    case 2:
      // No fields, so null is passed where other types pass their field table.
      result = new com.google.ag.du(defaultInstance, "", null);
      return result;
    case 3:
      result = new EmptyEdit();
      return result;
    case 4:
      result = new EmptyEditBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // The second read under the lock keeps two threads from each building a parser.
        synchronized (EmptyEdit.class) {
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
    public static final EmptyEdit DEFAULT_INSTANCE = defaultInstance;
}
