/*
 * Message type holding two ints and an EditBatch payload, with a shared default instance
 * registered when the class loads. Its a method serves numbered requests: method 1 always answers
 * Byte 1 and method 2 does nothing, while the others build the field table with the EditStatus
 * verifier, a new instance, a builder, the default instance or a lazily made parser.
 */
package com.google.maps.proto;

public final class EditOperation extends com.google.ag.bk<EditOperation, EditOperationBuilder> implements com.google.ag.dh {
  public int weight;
  public int kind;
  public EditBatch payload;
  public static final EditOperation defaultInstance;
  private static volatile com.google.ag.dp<EditOperation> parser;

  static {
    defaultInstance = new EditOperation();
    com.google.ag.bk.ag_2.put(EditOperation.class, defaultInstance);
  }

  private EditOperation() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    switch(method-1) {
    case 0:
      // A fixed Byte 1, since this type keeps no per-object byte for method 2 to change.
      result = Byte.valueOf((byte)1);
      return result;
    case 1:
      result = null;
      return result;
    case 2:
      Object[] objects = new Object[]{"", "", EditStatus.getVerifier(), ""};
      result = new com.google.ag.du(defaultInstance, "", objects);
      return result;
    case 3:
      result = new EditOperation();
      return result;
    case 4:
      result = new EditOperationBuilder();
      return result;
    case 5:
      result = defaultInstance;
      return result;
    case 6:
      result = parser;
      if (result == null) {
        // Re-reading parser under the class lock keeps two racing threads from each building one.
        synchronized (EditOperation.class) {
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
