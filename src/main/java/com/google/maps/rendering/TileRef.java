/*
 * Pairs a Vector2 tile with an int index. Its a() records a per-instance byte on index 2 and
 * returns it on index 1, and indices 3 to 7 give a du, a new TileRef, a TileRefBuilder, the
 * default, or a parser created once. The default is registered in bk.ag_2.
 */
package com.google.maps.rendering;

public final class TileRef extends
    com.google.ag.bk<TileRef, TileRefBuilder>
    implements com.google.ag.dh {
  private TileRef() {}

  private static volatile com.google.ag.dp<TileRef> PARSER;
  public static final TileRef DEFAULT_INSTANCE = new TileRef();

  /**
   * No initializer, so tile is null on every new TileRef, including DEFAULT_INSTANCE.
   */
  public Vector2 tile;


  public int index;

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // For example, method 6 becomes case 5 and returns the shared DEFAULT_INSTANCE rather than a
    // copy.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        // A null arg stores 0. Anything else stores 1.
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TileRef();
      }
      case 4: {
        return new TileRefBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<TileRef> parser = PARSER;
        if (parser == null) {
          synchronized (TileRef.class) {
            parser = PARSER;
            if (parser == null) {
              // Built only while the class lock is held and PARSER is still null.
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
    // Static code runs in text order, so DEFAULT_INSTANCE is ready for this put.
    com.google.ag.bk.ag_2.put(TileRef.class, DEFAULT_INSTANCE);
  }
}
