/*
 * Message with an int kind and three strings, label, url and displayText, each starting as an
 * empty string rather than null. Method a dispatches on an index to its message operations.
 */
package com.google.maps.fuel;

public final class ActionDetail extends com.google.ag.bk<ActionDetail, ActionDetailBuilder> implements com.google.ag.dh {
  public int kind;
  public String label = "";
  public String url = "";
  public String displayText = "";

  private static volatile com.google.ag.dp<ActionDetail> parser;
  public static final ActionDetail DEFAULT_INSTANCE;

  static {
    ActionDetail defaultInstance = new ActionDetail();
    // The default instance goes into ag_2 keyed by its class, then becomes DEFAULT_INSTANCE.
    ag_2.put(ActionDetail.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  // Runs the message operation selected by the given index.
  @Override
  protected final Object a(int i, Object arg) {
    Object result;
    Object[] oa;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        // Unlike ActionChoice, this field description carries only strings, with no class or
        // verifier entries.
        oa = new Object[] { "", "", "", "" };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new ActionDetail();
        break;
      case 4:
        result = new ActionDetailBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = parser;
        if (null == result) {
          synchronized (ActionDetail.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<ActionDetail>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  /**
   * Private, so instances come from the static block and case 3 of a.
   */
  private ActionDetail() {}
}
