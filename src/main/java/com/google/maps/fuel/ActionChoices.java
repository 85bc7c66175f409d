/*
 * Message wrapping a repeated list of ActionChoice. Its dispatch method a follows the same index
 * scheme as ActionChoice, with ActionChoice.class in the field description matching the list's
 * element type.
 */
package com.google.maps.fuel;

public final class ActionChoices extends com.google.ag.bk<ActionChoices, ActionChoicesBuilder> implements com.google.ag.dh {
  /**
   * Starts as the static dt.b, so every fresh instance shares that one object until it is
   * replaced.
   */
  public com.google.ag.ce<ActionChoice> choices =
    (com.google.ag.ce<ActionChoice>) (com.google.ag.ce) com.google.ag.dt.b;

  private static volatile com.google.ag.dp<ActionChoices> parser;
  public static final ActionChoices DEFAULT_INSTANCE;

  static {
    ActionChoices defaultInstance = new ActionChoices();
    // Registered in ag_2 under ActionChoices.class before being published.
    ag_2.put(ActionChoices.class, defaultInstance);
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
        // With no stored flag, i = 1 always yields byte 1, and i = 2 ignores arg and returns null.
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        oa = (Object[]) new Object[] { "", ActionChoice.class };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new ActionChoices();
        break;
      case 4:
        result = new ActionChoicesBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = parser;
        if (null == result) {
          synchronized (ActionChoices.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<ActionChoices>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private ActionChoices() {}
}
