/*
 * Holds an int mode, a q extra and two Vector2 fields, primary and secondary. Its a() stores the
 * memoizedIsInitialized byte on index 2 and returns it on index 1. Indices 3 to 7 give a du built
 * from four entries, a new instance, a builder, the default, or a lazily created parser.
 */
package com.google.maps.rendering;

public final class ViewportConfig extends
    com.google.ag.bk<
        ViewportConfig, ViewportConfigBuilder>
    implements com.google.ag.dh {
  private ViewportConfig() {
    // Only extra is set here, to q.a. primary and secondary have no initializer and start null,
    // and mode starts at 0.
    extra = com.google.ag.q.a;
  }

  private static volatile com.google.ag.dp<ViewportConfig> PARSER;
  public static final ViewportConfig DEFAULT_INSTANCE = new ViewportConfig();

  public int mode;


  public com.google.ag.q extra;


  public Vector2 primary;


  public Vector2 secondary;

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        // For example, right after construction this returns 2. After a(2, null) it returns 0.
        return memoizedIsInitialized;
      case 1: {
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ViewportConfig();
      }
      case 4: {
        return new ViewportConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<ViewportConfig> parser = PARSER;
        if (parser == null) {
          // The second check under the class lock keeps racing threads from each storing their own
          // bm.
          synchronized (ViewportConfig.class) {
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
    // Because this is an instance initializer, every ViewportConfig, DEFAULT_INSTANCE included,
    // starts at 2.
    memoizedIsInitialized = (byte) 2;
  }


  static {
    // Runs once at class initialization, after DEFAULT_INSTANCE is assigned.
    com.google.ag.bk.ag_2.put(ViewportConfig.class, DEFAULT_INSTANCE);
  }
}
