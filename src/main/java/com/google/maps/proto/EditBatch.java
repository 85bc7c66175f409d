/*
 * Message type holding a Route, an int and a TripDuration, with one shared default instance
 * created and registered when the class loads. Its a method serves numbered requests: method 1
 * always answers Byte 1, method 2 does nothing, and the rest hand back a field table, a new
 * instance, a new builder, the default instance or a lazily built parser.
 */
package com.google.maps.proto;

public final class EditBatch extends com.google.ag.bk<EditBatch, EditBatchBuilder> implements com.google.ag.dh {
  public Route details;
  public int flags;
  public TripDuration origin;
  public static final EditBatch defaultInstance;
  private static volatile com.google.ag.dp<EditBatch> parser;

  static {
    defaultInstance = new EditBatch();
    com.google.ag.bk.ag_2.put(EditBatch.class, defaultInstance);
  }

  private EditBatch() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    // The method number is shifted down by one, so method 1 reaches case 0 and method 7 the parser
    // case; 0 or 8 throws UnsupportedOperationException.
    switch(method-1) {
    case 0:
      result = Byte.valueOf((byte)1);
      return result;
    case 1:
      result = null;
      return result;
    case 2:
      Object[] objects = new Object[]{"", "", ""};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditBatch();
      return result;
    case 4:
      result = new EditBatchBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // Double-checked locking: the second read under the class lock stops two threads from each
        // building a parser, and the volatile field publishes the finished object.
        synchronized (EditBatch.class) {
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
