/*
 * Declares a small message with a visibility flag and top, left and right int fields, served
 * through the same numbered request dispatch as the other messages. DEFAULT_INSTANCE is registered
 * when the class loads, and the parser is created once, on the first request for it.
 */
package com.google.au.proto;

public final class ContentBounds extends com.google.ag.bk<ContentBounds, ContentBoundsBuilder> implements com.google.ag.dh {
  public static final ContentBounds DEFAULT_INSTANCE = new ContentBounds();
  public boolean visible;
  public int top;
  public int left;
  public int right;

  private ContentBounds() {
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
        // Four strings only; no verifier or class entry follows them.
        Object[] objects = {
            "",
            "",
            "",
            "",
        };
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new ContentBounds();
      case 4:
        return new ContentBoundsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:;
        // A local copy of the volatile field keeps the lock off the path after the parser is first
        // created.
        com.google.ag.dp parser = PARSER;
        if (parser == null) {
          synchronized (ContentBounds.class) {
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

  private static volatile com.google.ag.dp<ContentBounds> PARSER;

  static {
    defaultInstanceMap.put(ContentBounds.class, DEFAULT_INSTANCE);
  }
}
