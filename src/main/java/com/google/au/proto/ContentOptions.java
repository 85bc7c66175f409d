/*
 * Declares an options message with a page size, header and footer flags, and a sort mode, served
 * through the same numbered a() requests as the sibling messages. Its schema array carries
 * DisplayMode2's verifier, which accepts only 0, 1 and 2.
 */
package com.google.au.proto;

public final class ContentOptions extends com.google.ag.bk<ContentOptions, ContentOptionsBuilder> implements com.google.ag.dh {
  public static final ContentOptions DEFAULT_INSTANCE = new ContentOptions();
  public int pageSize;
  public boolean showHeader;
  public boolean showFooter;
  public int sortMode;

  private ContentOptions() {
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
            DisplayMode2.getVerifier(),
            "",
        };
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        // A fresh instance, so later edits leave the shared DEFAULT_INSTANCE untouched.
        return new ContentOptions();
      case 4:
        return new ContentOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:;
        com.google.ag.dp parser = PARSER;
        if (parser == null) {
          synchronized (ContentOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.ag.dp<ContentOptions> PARSER;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order.
    defaultInstanceMap.put(ContentOptions.class, DEFAULT_INSTANCE);
  }
}
