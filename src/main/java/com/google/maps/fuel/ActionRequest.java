/*
 * Message carrying int flags, a UserActionEvent location and a StepList placeInfo, with a stored
 * initialization flag. Its dispatch method a reads that flag at index 1 and writes it at index 2.
 * The other indices create instances, builders, the default instance, the du description or the
 * shared parser.
 */
package com.google.maps.fuel;

public final class ActionRequest extends com.google.ag.bk<ActionRequest, ActionRequestBuilder> implements com.google.ag.dh {
  public int flags;
  public com.google.maps.proto.UserActionEvent location;
  /**
   * Both message-typed fields start null until assigned.
   */
  public com.google.maps.transit.steps.StepList placeInfo;

  private static volatile com.google.ag.dp<ActionRequest> parser;
  public static final ActionRequest DEFAULT_INSTANCE;
  /**
   * Value 2 is the initial state; only case 1 overwrites it, with 1 or 0.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ActionRequest defaultInstance = new ActionRequest();
    ag_2.put(ActionRequest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  // Runs the message operation selected by the given index.
  @Override
  protected final Object a(int i, Object arg) {
    Object result;
    Object[] oa;
    boolean nz;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        // Only the nullness of arg matters: any non-null object, such as Boolean.FALSE, still
        // stores 1.
        nz = (arg != null);
        memoizedIsInitialized = nz ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // Three strings and no class entries.
        oa = (Object[]) new Object[] { "", "", "" };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new ActionRequest();
        break;
      case 4:
        result = new ActionRequestBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = parser;
        if (null == result) {
          synchronized (ActionRequest.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<ActionRequest>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private ActionRequest() {}

  /** The default instance under the short name that callers use. */
  public static final ActionRequest a = DEFAULT_INSTANCE;
}
