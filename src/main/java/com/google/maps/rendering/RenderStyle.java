/*
 * Unlike its siblings, it extends bo, and its builder extends bn. It holds a style version, a q
 * payload, a width and height, and a long expiry. It uses both memoized fields: a stored byte that
 * index 2 of a() sets and index 1 reads, and a serialized size that starts at -1. Indices 3 to 7
 * behave as in the other messages.
 */
package com.google.maps.rendering;

public final class RenderStyle extends com.google.ag.bo<RenderStyle, RenderStyleBuilder>
    implements com.google.ag.dh {

  private RenderStyle() {}

  private static volatile com.google.ag.dp<RenderStyle> PARSER;
  public static final RenderStyle DEFAULT_INSTANCE = new RenderStyle();

  public int styleVersion;


  /**
   * Every instance starts with the shared q.a reference, not null.
   */
  public com.google.ag.q payload = com.google.ag.q.a;


  public int width;


  public int height;


  /**
   * Starts at -1L, not 0, through the field initializer. Field initializers run before the empty
   * constructor body, so DEFAULT_INSTANCE also holds -1L.
   */
  public long expiryTime = -1L;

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
        // a(2, x) stores 1 for a non-null x and 0 for null. Index 1 then returns that value in
        // place of the initial 2.
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        // Six entries go to du with info and DEFAULT_INSTANCE.
        Object[] objects = new Object[] {
          "",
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
        return new RenderStyle();
      }
      case 4: {
        return new RenderStyleBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<RenderStyle> parser = PARSER;
        if (parser == null) {
          synchronized (RenderStyle.class) {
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

  public int memoizedSerializedSize;
  {
    // A second instance initializer. It runs after the one above in text order, and both run on
    // every construction.
    memoizedSerializedSize = -1;
  }

  static {
    // Registers through bk.ag_2 like the bk-based classes, even though this class extends bo.
    com.google.ag.bk.ag_2.put(RenderStyle.class, DEFAULT_INSTANCE);
  }
}
