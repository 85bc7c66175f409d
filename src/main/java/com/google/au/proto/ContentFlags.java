/*
 * Declares a two-field message, an item limit and an enabled flag, both starting at zero or false
 * in DEFAULT_INSTANCE because neither has an initializer. The a() dispatch returns the default,
 * new instances, a ContentFlagsBuilder, or a lazily built parser.
 */
package com.google.au.proto;

public final class ContentFlags extends com.google.ag.bk<ContentFlags, ContentFlagsBuilder> implements com.google.ag.dh {
  public static final ContentFlags DEFAULT_INSTANCE = new ContentFlags();
  public int maxItems;
  public boolean enabled;

  private ContentFlags() {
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
        // Two strings and nothing else; compare ContentLayout, whose array adds a verifier.
        Object[] objects = {
            "",
            "",
        };
        return new com.google.ag.du(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new ContentFlags();
      case 4:
        return new ContentFlagsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:;
        com.google.ag.dp parser = PARSER;
        if (parser == null) {
          // Locking on ContentFlags.class serializes only the first parser creation; later
          // requests return from the unlocked read.
          synchronized (ContentFlags.class) {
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

  private static volatile com.google.ag.dp<ContentFlags> PARSER;

  static {
    defaultInstanceMap.put(ContentFlags.class, DEFAULT_INSTANCE);
  }
}
