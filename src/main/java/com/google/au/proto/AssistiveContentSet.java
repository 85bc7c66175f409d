/*
 * Declares a container message grouping one AssistiveContentEntry with ContentBounds,
 * ContentFlags, ContentOptions, ContentLayout and other message-typed fields, plus int size,
 * ordering and timeout fields. Its a() dispatch follows the other messages here: it hands out
 * DEFAULT_INSTANCE, fresh instances, an AssistiveContentSetBuilder, or a lazily created shared
 * parser.
 */
package com.google.au.proto;

public final class AssistiveContentSet extends com.google.ag.bk<AssistiveContentSet, AssistiveContentSetBuilder> implements com.google.ag.dh {
  public static final AssistiveContentSet DEFAULT_INSTANCE = new AssistiveContentSet();
  public ContentBounds bounds;
  public int priority;
  public int zoomLevel;
  public int rank;
  public ContentFlags flags;
  public ContentOptions options;
  public ContentLayout layout;
  public AssistiveContentEntry entry;
  public int widthPx;
  public int heightPx;
  public int timeoutMillis;
  public MetricsRecord metadata;
  public FlagMessage media;
  public Toggle actions;

  private AssistiveContentSet() {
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
        // Unlike AssistiveContentEntry's array, this one carries only strings, with no class or
        // verifier entries.
        Object[] objects = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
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
        return new AssistiveContentSet();
      case 4:
        return new AssistiveContentSetBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:;
        // Same double-checked locking as the other messages: a local copy, a recheck under
        // AssistiveContentSet.class, and a single volatile publish.
        com.google.ag.dp parser = PARSER;
        if (parser == null) {
          synchronized (AssistiveContentSet.class) {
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

  private static volatile com.google.ag.dp<AssistiveContentSet> PARSER;

  static {
    // Registers the default under its own class key. DEFAULT_INSTANCE is already set here because
    // its initializer comes first in the class.
    defaultInstanceMap.put(AssistiveContentSet.class, DEFAULT_INSTANCE);
  }
}
