/*
 * Holds one string field, text_, which the constructor sets to empty so a new Label2 never holds
 * null there. a(int, Object) maps codes 1 to 7 to a constant flag, a du object, a fresh Label2 or
 * LabelBuilder2, DEFAULT_INSTANCE, or one lazily built PARSER.
 */
package com.google.maps.proto;

public final class Label2 extends
    com.google.ag.bk<Label2, LabelBuilder2> implements
    com.google.ag.dh {
  private Label2() {
    text_ = "";
  }
  private static volatile com.google.ag.dp<Label2> PARSER;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        // Always reports 1, and case 1 ignores arg, because no flag is stored here.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = {"", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Label2();
      }
      case 4: {
        return new LabelBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (Label2.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  /**
   * Must precede the static block, or the registration would pass null.
   */
  public static final Label2 DEFAULT_INSTANCE = new Label2();

  public String text_;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(Label2.class, DEFAULT_INSTANCE);
  }

}
