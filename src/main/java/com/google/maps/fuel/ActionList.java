/*
 * Message holding a UserActionEvent, a count and a repeated list of ActionDetail, and it records
 * an initialization result. memoizedIsInitialized is read by dispatch index 1 and written by index
 * 2. The other indices build instances, builders, the parser or the du field description.
 */
package com.google.maps.fuel;

public final class ActionList extends com.google.ag.bk<ActionList, ActionListBuilder> implements com.google.ag.dh {
  public com.google.maps.proto.UserActionEvent latLng;
  public int count;
  /**
   * Begins as the shared static dt.b until replaced.
   */
  public com.google.ag.ce<ActionDetail> actions = (com.google.ag.ce<ActionDetail>) (com.google.ag.ce) com.google.ag.dt.b;

  private static volatile com.google.ag.dp<ActionList> parser;
  public static final ActionList DEFAULT_INSTANCE;
  /**
   * Starts at 2 and changes only through case 1 of a, which stores 1 for a non-null arg and 0 for
   * null; for example, a(2, null) makes a later a(1, null) return 0.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ActionList defaultInstance = new ActionList();
    ag_2.put(ActionList.class, defaultInstance);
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
        nz = (arg != null);
        memoizedIsInitialized = nz ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // The only class entry is ActionDetail.class, matching the element type of actions.
        oa = (Object[]) new Object[] { "", "", "", ActionDetail.class };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new ActionList();
        break;
      case 4:
        result = new ActionListBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = parser;
        if (null == result) {
          synchronized (ActionList.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<ActionList>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private ActionList() {}

  /** The default instance under the short name that callers use. */
  public static final ActionList a = DEFAULT_INSTANCE;
}
