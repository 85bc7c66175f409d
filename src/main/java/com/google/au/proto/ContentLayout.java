/*
 * Declares a layout message with four int fields, columns, rows, gutter and padding, using the
 * numbered request dispatch shared by these messages. Its schema array ends with ContentStyle's
 * verifier, which accepts values 0 through 5 and rejects everything else.
 */
package com.google.au.proto;

public final class ContentLayout extends com.google.ag.bk<ContentLayout, ContentLayoutBuilder> implements com.google.ag.dh {
  public static final ContentLayout DEFAULT_INSTANCE = new ContentLayout();
  public int columns;
  public int rows;
  public int gutter;
  public int padding;

  private ContentLayout() {
  }

  // Answers the message runtime's requests: initialization flag, schema, new instances, builder, default instance, parser.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
            "",
            "",
            "",
            "",
            ContentStyle.getVerifier(),
        };
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new ContentLayout();
      case 4:
        return new ContentLayoutBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:;
        com.google.ag.dp parser = PARSER;
        if (parser == null) {
          synchronized (ContentLayout.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              // Published through the volatile field only after full construction, so unlocked
              // readers see a complete parser.
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.ag.dp<ContentLayout> PARSER;

  static {
    defaultInstanceMap.put(ContentLayout.class, DEFAULT_INSTANCE);
  }
}
