/*
 * Defines a message type with no fields, so the members array handed to du has length zero.
 * Otherwise its index dispatch matches the other message types here. It returns the byte 1, null,
 * new objects, the shared default, or a PARSER made on first request.
 */
package com.google.maps.gmm.proto2;

public final class EmptyMessage extends com.google.ag.bk<
    EmptyMessage, EmptyMessageBuilder> implements com.google.ag.dh {
  
  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodToInvokeInt = methodToInvoke - 1;
    // Index 0 is rejected: throw null raises a NullPointerException before the switch is reached.
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvokeInt) {
      default:
          throw new UnsupportedOperationException();
      case 0:
          return (byte) 1;
      case 1:
          return null;
      case 2:
          Object[] members = new Object[0];
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new EmptyMessage();
      case 4:
          return new EmptyMessageBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<EmptyMessage> parser = PARSER;
          if (parser == null) {
            synchronized (EmptyMessage.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final EmptyMessage DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<EmptyMessage> PARSER;
  static {
    // Created once while the class initializes; EmptyMessageBuilder passes this same object to its
    // base constructor.
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(EmptyMessage.class, defaultInstance);
  }
  
  private EmptyMessage() {}
}
