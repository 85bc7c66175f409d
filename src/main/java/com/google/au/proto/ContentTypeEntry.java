/*
 * Declares a message pairing a content type number with a sort order, served by the numbered a()
 * dispatch used across these messages. Its schema array holds AssistiveContentType's verifier,
 * which accepts numbers 0 through 40.
 */
package com.google.au.proto;

public final class ContentTypeEntry extends com.google.ag.bk<ContentTypeEntry, ContentTypeEntryBuilder> implements com.google.ag.dh {
  public static final ContentTypeEntry DEFAULT_INSTANCE = new ContentTypeEntry();
  public int contentType;
  public int sortOrder;

  private ContentTypeEntry() {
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
            AssistiveContentType.getVerifier(),
        };
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new ContentTypeEntry();
      case 4:
        return new ContentTypeEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:;
        com.google.ag.dp parser = PARSER;
        if (parser == null) {
          synchronized (ContentTypeEntry.class) {
            // Re-read under the lock because another thread may have set PARSER between the first
            // read and acquiring the lock.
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

  private static volatile com.google.ag.dp<ContentTypeEntry> PARSER;

  static {
    defaultInstanceMap.put(ContentTypeEntry.class, DEFAULT_INSTANCE);
  }
}
