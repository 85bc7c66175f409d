/*
 * Holds a text span with two com.google.ag.bz fields, text and label, plus a line count and
 * bitField0. It keeps no memo byte, so a answers 1 for code 1 and ignores the argument for code 2.
 */
package com.google.au.proto;

public final class TransitTextSpan extends com.google.ag.bk<TransitTextSpan, TransitTextSpanBuilder>
    implements com.google.ag.dh {

  public int bitField0;
  /**
   * Both fields start as the shared constant com.google.ag.bs.b.
   */
  public com.google.ag.bz text = com.google.ag.bs.b;
  public com.google.ag.bz label = com.google.ag.bs.b;
  public int lineCount;
  public static final TransitTextSpan DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitTextSpan> PARSER;

  static {
    DEFAULT_INSTANCE = new TransitTextSpan();
    com.google.ag.bk.ag_2.put(TransitTextSpan.class, DEFAULT_INSTANCE);
  }

  private TransitTextSpan() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitTextSpan();
      case 4:
        return new TransitTextSpanBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile PARSER and the second read under the class lock mean at most one object is
        // ever stored in PARSER.
        com.google.ag.dp<TransitTextSpan> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitTextSpan.class) {
            dpVar = PARSER;
            if (dpVar == null) {
              com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
              dpVar = bmVar;
              PARSER = bmVar;
            }
          }
        }
        return dpVar;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
