/*
 * Holds an int version, a q token, an EmptyRequest origin, and two bz fields, keys and values. Its
 * a() keeps a per-instance byte that index 2 sets and index 1 reads. Indices 3 to 7 give a du
 * built from five entries and info, a new instance, a builder, the default, or a parser created
 * once.
 */
package com.google.maps.rendering;

public final class ThemeConfig extends
    com.google.ag.bk<
        ThemeConfig, ThemeConfigBuilder> implements com.google.ag.dh {
  private ThemeConfig() {
    // token starts at q.a, and keys and values start at the same bs.b reference. origin has no
    // initializer and stays null.
    token = com.google.ag.q.a;
    keys = com.google.ag.bs.b;
    values = com.google.ag.bs.b;
  }

  private static volatile com.google.ag.dp<ThemeConfig> PARSER;
  public static final ThemeConfig DEFAULT_INSTANCE = new ThemeConfig();

  public int version;


  public com.google.ag.q token;


  public EmptyRequest origin;


  public com.google.ag.bz keys;


  public com.google.ag.bz values;

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        // Returns 2 until a(2, arg) records 1 for non-null arg or 0 for null.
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
          "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ThemeConfig();
      }
      case 4: {
        return new ThemeConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<ThemeConfig> parser = PARSER;
        if (parser == null) {
          // The lock is on ThemeConfig.class and pairs with the volatile PARSER, so at most one bm
          // is stored.
          synchronized (ThemeConfig.class) {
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
    // Runs once during class initialization, after DEFAULT_INSTANCE is assigned.
    com.google.ag.bk.ag_2.put(ThemeConfig.class, DEFAULT_INSTANCE);
  }
}
