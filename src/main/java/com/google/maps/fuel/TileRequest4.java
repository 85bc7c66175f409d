/*
 * A message type carrying flags, an origin event, EmptyPayload details and a limit, with a
 * remembered state that a can read and set. Class loading registers the default instance in
 * bk.ag_2 under TileRequest4.class. Case 0 returns memoizedIsInitialized and case 1 overwrites it.
 * The other cases give message info, new instances and builders, the default instance, or a parser
 * built once.
 */
package com.google.maps.fuel;

public final class TileRequest4
    extends com.google.ag.bk<
        TileRequest4, TileRequestBuilder3> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<TileRequest4> PARSER;
  public static final TileRequest4 DEFAULT_INSTANCE = new TileRequest4();
  public int flags;
  public com.google.maps.proto.UserActionEvent origin;
  public EmptyPayload details;
  /**
   * Starts at 2, which case 1 never writes, so case 0 reports 2 until case 1 has run.
   */
  private byte memoizedIsInitialized = 2;
  /**
   * Both DEFAULT_INSTANCE and every instance from case 3 run this initializer, so each starts with
   * limit 50.
   */
  public int limit = 50;

  static {
    com.google.ag.bk.ag_2.put(
        TileRequest4.class, DEFAULT_INSTANCE);
  }

  private TileRequest4() {  }

  // Returns the memoized state, message info, a new instance or builder,
  // the default instance or the parser, by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        // A non-null argument stores 1 and null stores 0, so a(2, "x") followed by a(1, null)
        // returns 1.
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        break;
      case 2: {
        Object[] objects = new Object[]{
          "",
          "",
          "",
          ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new TileRequest4();
        break;
      case 4:
        result = new TileRequestBuilder3();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (TileRequest4.class) {
            result = PARSER;
            // Second check under the lock so that concurrent first calls create one parser.
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
