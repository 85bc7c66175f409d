/*
 * Message type holding two ints and an EditBatch detail, with a shared default instance registered
 * when the class loads. Its a method serves numbered requests: method 1 always answers Byte 1 and
 * method 2 does nothing, while the others give the field table with the EditKind verifier, new
 * instances, builders, the default instance or a lazily built parser.
 */
package com.google.maps.proto;

public final class EditResult extends com.google.ag.bk<EditResult, EditResultBuilder> implements com.google.ag.dh {
  public int score;
  public int rank;
  public EditBatch detail;
  public static final EditResult defaultInstance;
  private static volatile com.google.ag.dp<EditResult> parser;

  static {
    defaultInstance = new EditResult();
    com.google.ag.bk.ag_2.put(EditResult.class, defaultInstance);
  }

  private EditResult() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    // Shifted by one, so method 3 builds the field table and method 0 or 8 throws
    // UnsupportedOperationException.
    switch(method-1) {
    case 0:
      result = Byte.valueOf((byte)1);
      return result;
    case 1:
      result = null;
      return result;
    case 2:
      Object[] objects = new Object[]{"", "", EditKind.getVerifier(), ""};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditResult();
      return result;
    case 4:
      result = new EditResultBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // Double-checked locking: the second read under the class lock ensures only one parser is
        // stored.
        synchronized (EditResult.class) {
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
