/*
 * A message type with an int kind and an Object value whose valueCase starts at 0, also exposed
 * through the static field a. Class loading registers the default instance in bk.ag_2 under
 * Notification2.class. The method a returns the fixed state 1 and message info whose object list
 * names the StepList and PointList classes. It also returns new instances and builders, the
 * default instance, or a parser cached on first request.
 */
package com.google.maps.fuel;

public final class Notification2
    extends com.google.ag.bk<
        Notification2, NotificationBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<Notification2> PARSER;
  public static final Notification2 DEFAULT_INSTANCE = new Notification2();
  public int kind;
  public Object value;
  /**
   * Every new instance, including DEFAULT_INSTANCE, starts with valueCase 0 and value null.
   */
  public int valueCase = 0;

  static {
    com.google.ag.bk.ag_2.put(
        Notification2.class, DEFAULT_INSTANCE);
  }

  private Notification2() {  }

  // Returns the memoized state, message info, a new instance or builder,
  // the default instance or the parser, by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Operations shift down by one, so operation 3 reaches case 2 and returns message info, and
    // operation 0 throws a NullPointerException through throw null.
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
        Object[] objects = new Object[]{
          "",
          "",
          "",
          com.google.maps.transit.steps.StepList.class,
          PointList.class
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new Notification2();
        break;
      case 4:
        result = new NotificationBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (Notification2.class) {
            result = PARSER;
            // Checks again under the class lock so that racing first calls agree on one parser.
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
  public static final Notification2 a = DEFAULT_INSTANCE;
}
