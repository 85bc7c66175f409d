/*
 * Defines a message type holding a key and a value string, paired with LabelBuilder3. The a method
 * maps a one-based index onto seven results, ending with a lock-guarded PARSER that it creates
 * lazily. The static block fixes the shared default.
 */
package com.google.maps.gmm.proto2;

public final class Label3 extends com.google.ag.bk<
    Label3, LabelBuilder3> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public String key = "";
  
  public String value = "";
  
  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodToInvokeInt = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvokeInt) {
      default:
          throw new UnsupportedOperationException();
      case 0:
          // The constant byte 1 is returned whatever the fields hold.
          return (byte) 1;
      case 1:
          return null;
      case 2:
          // Three entries, matching bitField0_, key and value.
          Object[] members = new Object[]{"", "", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new Label3();
      case 4:
          return new LabelBuilder3();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<Label3> parser = PARSER;
          if (parser == null) {
            synchronized (Label3.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final Label3 DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<Label3> PARSER;
  static {
    Label3 defaultInstance = new Label3();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Label3.class, defaultInstance);
  }
  
  /**
   * Private, so instances are made only inside this class, in the static block or at index 4.
   */
  private Label3() {}
}
