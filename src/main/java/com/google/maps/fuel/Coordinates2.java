/*
 * A message type with two int fields, x and y, built only through its static default instance and
 * the dispatch method a. Class loading registers the default instance in bk.ag_2 under
 * Coordinates2.class. The method a then answers each operation with one of these: the fixed state
 * 1, message info carrying Direction's verifier, a new instance, a new builder, the default
 * instance, or a parser that is built once.
 */
package com.google.maps.fuel;

public final class Coordinates2
    extends com.google.ag.bk<
        Coordinates2, CoordinatesBuilder2> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<Coordinates2> PARSER;
  public static final Coordinates2 DEFAULT_INSTANCE = new Coordinates2();
  public int x;
  public int y;

  static {
    com.google.ag.bk.ag_2.put(
        Coordinates2.class, DEFAULT_INSTANCE);
  }

  private Coordinates2() {  }

  // Returns the memoized state, message info, a new instance or builder,
  // the default instance or the parser, by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Operation numbers shift down by one, so operation 7 reaches case 6 and returns the parser,
    // while operation 0 throws a NullPointerException through throw null.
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
          Direction.getVerifier()
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new Coordinates2();
        break;
      case 4:
        result = new CoordinatesBuilder2();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (Coordinates2.class) {
            result = PARSER;
            // Checks again under the class lock so that racing first calls build only one parser.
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
