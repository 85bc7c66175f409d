/*
 * Holds a text string and an int count, with the same default-instance registration, builder and
 * lazy-parser handling as the other message types here.
 */
package com.google.maps.fuel;

public final class LabelInfo extends com.google.ag.bk<LabelInfo, LabelInfoBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<LabelInfo> PARSER;
  public static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();
  public String text;
  public int count;

  static {
    com.google.ag.bk.ag_2.put(LabelInfo.class, DEFAULT_INSTANCE);
  }

  private LabelInfo() {
    // Only text needs a value; count keeps Java's default of 0.
    text = "";
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    int operation = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "" });
      case 3: return new LabelInfo();
      case 4: return new LabelInfoBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        // The volatile PARSER is copied into a local so the fast path reads it once, and the check
        // under the lock stops two threads from each creating a parser.
        com.google.ag.dp<LabelInfo> parser = PARSER;
        if (parser == null) {
          synchronized (LabelInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

}
