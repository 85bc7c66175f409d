/*
 * A message type holding a list of Coordinates2 points, reached through its static default
 * instance and the dispatch method a. Class loading registers the default instance in bk.ag_2
 * under PointList.class. The method a returns the fixed state 1, message info naming Coordinates2
 * as the element class, new instances and builders, the default instance, or a lazily created
 * parser.
 */
package com.google.maps.fuel;

public final class PointList
    extends com.google.ag.bk<
        PointList, PointListBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<PointList> PARSER;
  public static final PointList DEFAULT_INSTANCE = new PointList();
  /**
   * The cast through the raw ce type is unchecked, so the compiler does not verify that dt.b holds
   * Coordinates2 elements.
   */
  public com.google.ag.ce<Coordinates2> points =
      (com.google.ag.ce<Coordinates2>) (com.google.ag.ce) com.google.ag.dt.b;

  static {
    com.google.ag.bk.ag_2.put(
        PointList.class, DEFAULT_INSTANCE);
  }

  private PointList() {  }

  // Returns the memoized state, message info, a new instance or builder,
  // the default instance or the parser, by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Operations shift down by one, so operation 7 reaches case 6 and returns the parser, and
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
          Coordinates2.class
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new PointList();
        break;
      case 4:
        result = new PointListBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (PointList.class) {
            result = PARSER;
            // Checks again under the lock so that only one parser is stored.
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
}
