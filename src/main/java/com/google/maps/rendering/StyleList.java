/*
 * Wraps a ce list of RenderStyle values. Its a() stores the memoizedIsInitialized byte on index 2
 * and returns it on index 1. Index 3 passes RenderStyle.class among du's objects. Indices 4 to 7
 * give a fresh StyleList, a StyleListBuilder, DEFAULT_INSTANCE, or the parser, which is created on
 * first request.
 */
package com.google.maps.rendering;

public final class StyleList extends
    com.google.ag.bk<
        StyleList, StyleListBuilder>
    implements com.google.ag.dh {
  private StyleList() {
    // The double cast through raw ce assigns the shared dt.b to ce<RenderStyle> without a
    // compile-time error. No element check happens at run time.
    styles = (com.google.ag.ce<RenderStyle>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  private static volatile com.google.ag.dp<StyleList> PARSER;
  public static final StyleList DEFAULT_INSTANCE = new StyleList();

  public com.google.ag.ce<RenderStyle> styles;

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        // The byte becomes 1 or 0 depending only on whether arg is null.
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        // RenderStyle.class sits next to the string entry and matches the element type of styles.
        Object[] objects = new Object[] {
          "",
          RenderStyle.class,
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new StyleList();
      }
      case 4: {
        return new StyleListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<StyleList> parser = PARSER;
        if (parser == null) {
          synchronized (StyleList.class) {
            // Re-reading PARSER inside the lock means a thread that waited there reuses the bm
            // another thread already built.
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private byte memoizedIsInitialized;
  {
    memoizedIsInitialized = (byte) 2;
  }


  static {
    // DEFAULT_INSTANCE is assigned above, so it is non-null when registered.
    com.google.ag.bk.ag_2.put(StyleList.class, DEFAULT_INSTANCE);
  }
}
