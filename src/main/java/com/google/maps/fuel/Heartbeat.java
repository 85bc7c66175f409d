/*
 * A message type with no fields whose default instance is also exposed through the static field a.
 * Class loading registers the default instance in bk.ag_2 under Heartbeat.class. The method a
 * returns the fixed state 1, message info over an empty object array, new instances and builders,
 * the default instance, or a parser that is built once and then cached in the volatile PARSER.
 */
package com.google.maps.fuel;

public final class Heartbeat
    extends com.google.ag.bk<
        Heartbeat, HeartbeatBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<Heartbeat> PARSER;
  public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();

  static {
    com.google.ag.bk.ag_2.put(
        Heartbeat.class, DEFAULT_INSTANCE);
  }

  private Heartbeat() {  }

  // Returns the memoized state, message info, a new instance or builder,
  // the default instance or the parser, by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Operations shift down by one, so operation 6 reaches case 5 and returns DEFAULT_INSTANCE,
    // and operation 0 throws a NullPointerException through throw null.
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2: {
        Object[] objects = new Object[0];
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new Heartbeat();
        break;
      case 4:
        result = new HeartbeatBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (Heartbeat.class) {
            result = PARSER;
            // Checks again under the class lock so that racing first calls create one parser.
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

  /** The default instance under the short name that callers use. */
  public static final Heartbeat a = DEFAULT_INSTANCE;
}
