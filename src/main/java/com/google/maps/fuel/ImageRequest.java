/*
 * A message type carrying flags, an origin event and a payload, with a remembered state that a can
 * read and set. Class loading registers the default instance in bk.ag_2 under ImageRequest.class.
 * Unlike messages that always answer 1, case 0 returns memoizedIsInitialized and case 1 overwrites
 * it. The other cases give message info, new instances and builders, the default instance, or a
 * parser cached once.
 */
package com.google.maps.fuel;

public final class ImageRequest
    extends com.google.ag.bk<
        ImageRequest, ImageRequestBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<ImageRequest> PARSER;
  public static final ImageRequest DEFAULT_INSTANCE = new ImageRequest();
  public int flags;
  public com.google.maps.proto.UserActionEvent origin;
  /**
   * Starts at 2, a value case 1 never stores, so case 0 reports 2 until case 1 has run.
   */
  private byte memoizedIsInitialized = 2;
  /**
   * Each new instance starts payload at the shared q.a rather than null.
   */
  public com.google.ag.q payload = com.google.ag.q.a;

  static {
    com.google.ag.bk.ag_2.put(
        ImageRequest.class, DEFAULT_INSTANCE);
  }

  private ImageRequest() {  }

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
        // A non-null argument stores 1 and null stores 0, so a(2, null) followed by a(1, null)
        // returns 0.
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        break;
      case 2: {
        Object[] objects = new Object[]{
          "",
          "",
          ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new ImageRequest();
        break;
      case 4:
        result = new ImageRequestBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ImageRequest.class) {
            result = PARSER;
            if (result == null) {
              // Built only after the second check under the lock, so concurrent first calls share
              // this one parser.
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

  /** The default instance under the short name that callers use. */
  public static final ImageRequest a = DEFAULT_INSTANCE;
}
