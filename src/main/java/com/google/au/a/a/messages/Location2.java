/*
 * Holds an int type code and a Position reference in a message whose dispatcher a answers numbered
 * requests. Code 1 reads, and code 2 sets, a cached initialization byte that starts at 2. The
 * other codes build a du description, new instances or builders, return DEFAULT_INSTANCE, or
 * lazily create one parser seeded with it. The static block creates and registers the default
 * instance before any request.
 */
package com.google.au.a.a.messages;

public final class Location2
    extends com.google.ag.bk<Location2, LocationBuilder>
    implements com.google.ag.dh {

  public int typeCode_;
  public Position position_;

  private Location2() {
    typeCode_ = 0;
    // position_ starts null, so callers must check it before use on a fresh or default instance.
    position_ = null;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException, so code 0 fails at once.
      throw null;
    }
    switch (operation) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        // Code 2 records 1 for a non-null argument and 0 for null; code 1 then returns it.
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
        };
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Location2();
      }
      case 4: {
        return new LocationBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<Location2> parser = PARSER;
        if (parser == null) {
          synchronized (Location2.class) {
            parser = PARSER;
            // The recheck under the class lock keeps two threads from each installing a parser;
            // volatile publication makes the winner's parser visible.
            if (parser == null) {
              com.google.ag.bm newParser =
                  new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      }
    }
    // Codes beyond 7 throw here.
    throw new UnsupportedOperationException();
  }

  public static final Location2 DEFAULT_INSTANCE;
  static {
    new ModeConverter();
    Location2 defaultInstance = new Location2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(
        Location2.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<Location2> PARSER;

  /**
   * Value 2 is returned by code 1 until code 2 has recorded 1 or 0.
   */
  private byte memoizedIsInitialized = 2;
}
