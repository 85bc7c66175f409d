/*
 * Message type holding two ints, choiceType and kind. Its method a dispatches on an index to
 * report initialization, create instances and builders, return the default instance, describe
 * fields to du, or build the parser lazily.
 */
package com.google.maps.fuel;

public final class ActionChoice extends com.google.ag.bk<ActionChoice, ActionChoiceBuilder> implements com.google.ag.dh {
  public int choiceType;
  public int kind;

  private static volatile com.google.ag.dp<ActionChoice> parser;
  public static final ActionChoice DEFAULT_INSTANCE;

  static {
    ActionChoice defaultInstance = new ActionChoice();
    // Registers the instance in ag_2 under ActionChoice.class before it becomes DEFAULT_INSTANCE.
    ag_2.put(ActionChoice.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  // Runs the message operation selected by the given index.
  @Override
  protected final Object a(int i, Object arg) {
    Object result;
    Object[] oa;
    if (i == 0) {
      // throw null raises a NullPointerException, so index 0 is never a valid operation.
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
        oa = (Object[]) new Object[] { "", "", ActionChoiceType.getVerifier() };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new ActionChoice();
        break;
      case 4:
        result = new ActionChoiceBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // Double-checked lazy creation: the volatile read skips the lock once parser is set, and
        // the second read inside the lock keeps two threads from each storing a parser.
        result = parser;
        if (null == result) {
          synchronized (ActionChoice.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<ActionChoice>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private ActionChoice() {}
}
