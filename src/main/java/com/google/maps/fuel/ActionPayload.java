/*
 * Message with a bitField, a payloadCase selector starting at 0 and an untyped payload object. Its
 * dispatch method a reports itself initialized unconditionally and otherwise follows the shared
 * index scheme, listing ActionChoices.class in its field description.
 */
package com.google.maps.fuel;

public final class ActionPayload extends com.google.ag.bk<ActionPayload, ActionPayloadBuilder> implements com.google.ag.dh {
  public int bitField;
  public int payloadCase = 0;
  /**
   * Starts null alongside payloadCase 0; being typed Object, it needs a cast before use as any
   * concrete type.
   */
  public Object payload;

  private static volatile com.google.ag.dp<ActionPayload> parser;
  public static final ActionPayload DEFAULT_INSTANCE;

  static {
    ActionPayload defaultInstance = new ActionPayload();
    ag_2.put(ActionPayload.class, defaultInstance);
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
        // i = 1 always returns byte 1 here, since no stored flag exists.
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        oa = (Object[]) new Object[] { "", "", "", ActionChoices.class };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", oa);
        break;
      case 3:
        result = new ActionPayload();
        break;
      case 4:
        result = new ActionPayloadBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // The volatile read comes first so the lock is taken only while no parser exists; the
        // recheck inside the lock prevents a second parser.
        result = parser;
        if (null == result) {
          synchronized (ActionPayload.class) {
            result = parser;
            if (null == result) {
              result = new com.google.ag.bm(DEFAULT_INSTANCE);
              parser = (com.google.ag.bm<ActionPayload>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private ActionPayload() {}

  /** The default instance under the short name that callers use. */
  public static final ActionPayload a = DEFAULT_INSTANCE;
}
