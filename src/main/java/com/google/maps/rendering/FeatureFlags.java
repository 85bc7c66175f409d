/*
 * Holds a boolean, a by list and an int, and answers a() with the same seven-way index dispatch as
 * the other messages here. It returns a constant byte 1 instead of a stored one. It also carries a
 * public memoizedSerializedSize that each instance starts at -1.
 */
package com.google.maps.rendering;

public final class FeatureFlags extends
    com.google.ag.bk<FeatureFlags, FeatureFlagsBuilder>
    implements com.google.ag.dh {
  private FeatureFlags() {
    // Only labels is set explicitly. enabled and count keep Java's defaults of false and 0.
    labels = com.google.ag.bh.b;
  }

  private static volatile com.google.ag.dp<FeatureFlags> PARSER;
  public static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();

  public boolean enabled;


  public com.google.ag.by labels;


  public int count;

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Four entries go to du along with info and DEFAULT_INSTANCE.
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
        return new FeatureFlags();
      }
      case 4: {
        return new FeatureFlagsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<FeatureFlags> parser = PARSER;
        if (parser == null) {
          // Double-checked creation. PARSER is volatile, so a thread that sees it non-null also
          // sees the finished bm.
          synchronized (FeatureFlags.class) {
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

  public int memoizedSerializedSize;
  {
    // Because this is an instance initializer, every constructed FeatureFlags starts at -1,
    // DEFAULT_INSTANCE included.
    memoizedSerializedSize = -1;
  }


  static {
    // DEFAULT_INSTANCE is declared earlier in the file, so this put gets the finished object.
    com.google.ag.bk.ag_2.put(FeatureFlags.class, DEFAULT_INSTANCE);
  }
}
