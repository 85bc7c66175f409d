/*
 * Declares no fields but still keeps a per-instance memoizedIsInitialized that index 2 of a() sets
 * and index 1 returns. The other indices give a du with no object entries, a new instance, a
 * builder, the default, or a once-created parser, and a static block registers the default.
 */
package com.google.maps.rendering;

@Deprecated
public final class LegacyConfig extends
    com.google.ag.bk<
        LegacyConfig, LegacyConfigBuilder>
    implements com.google.ag.dh {
  private LegacyConfig() {}

  private static volatile com.google.ag.dp<LegacyConfig> PARSER;
  public static final LegacyConfig DEFAULT_INSTANCE = new LegacyConfig();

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
        // For example, a(2, someObject) stores 1 and a(2, null) stores 0. Before either call,
        // index 1 returns 2.
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new LegacyConfig();
      }
      case 4: {
        return new LegacyConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<LegacyConfig> parser = PARSER;
        if (parser == null) {
          // Re-checking under the class lock keeps PARSER to one bm even if threads race.
          synchronized (LegacyConfig.class) {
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
    // Puts the already built DEFAULT_INSTANCE under LegacyConfig.class.
    com.google.ag.bk.ag_2.put(LegacyConfig.class, DEFAULT_INSTANCE);
  }
}
