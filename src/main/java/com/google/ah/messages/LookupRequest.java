/*
 * Defines a message with an int mode and a StopInfo location, plus the hook through which the
 * message runtime asks for its initialization flag, schema, new instances, builder, default
 * instance and parser. A shared default instance is registered in ag_2 at class load, and both the
 * builder and the parser start from it.
 */
package com.google.ah.messages;

public final class LookupRequest extends com.google.ag.bo<LookupRequest, LookupRequestBuilder> implements com.google.ag.dh {
  public static final LookupRequest DEFAULT_INSTANCE = new LookupRequest();
  private static volatile com.google.ag.dp<LookupRequest> PARSER;

  private LookupRequest() {
  }

  public int mode;

  public StopInfo location;

  // Answers the message runtime: initialization flag, schema, new instances, builder, default instance and parser.
  @Override
  protected final Object a(int aMethod, Object obj)  {
    // Dispatch codes are one-based: aMethod 1 becomes case 0 and 7 becomes case 6. Passing 0
    // throws a NullPointerException through throw null, and any other value reaches the default
    // case.
    int aValue = aMethod - 1;
    if (aMethod == 0) {
      throw null;
    }
    Object localObject;
    switch (aValue) {
      case 0:
        return this.initializedFlag;
      case 1:
        this.initializedFlag = (byte) (null == obj ? 0 : 1);
        return null;
      case 2:
        Object[] arrayOfObject = {"", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", arrayOfObject);
      case 3:
        return new LookupRequest();
      case 4:
        return new LookupRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        localObject = PARSER;
        if (localObject == null) {
          synchronized (LookupRequest.class) {
            localObject = PARSER;
            if (localObject == null) {
              localObject = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (com.google.ag.dp) localObject;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return localObject;
  }

  /**
   * Starts at 2, a value case 1 never stores, so case 0 returns 2 until the flag has been set
   * once.
   */
  private byte initializedFlag = 2;

  static {
    ag_2.put(LookupRequest.class, DEFAULT_INSTANCE);
  }
}
