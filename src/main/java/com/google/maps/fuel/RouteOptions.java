/*
 * A message type holding width, height and nested TileOptions, reached through its static default
 * instance and the dispatch method a. Class loading registers the default instance in bk.ag_2
 * under RouteOptions.class. The method a returns the fixed state 1 and message info that includes
 * LayerType's verifier, which accepts 0 through 3. It also returns new instances and builders, the
 * default instance, or a parser created once.
 */
package com.google.maps.fuel;

public final class RouteOptions
    extends com.google.ag.bk<
        RouteOptions, RouteOptionsBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteOptions> PARSER;
  public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();
  public int width;
  public int height;
  public TileOptions options;

  static {
    com.google.ag.bk.ag_2.put(
        RouteOptions.class, DEFAULT_INSTANCE);
  }

  private RouteOptions() {  }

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
        Object[] objects = new Object[]{
          "",
          "",
          LayerType.getVerifier(),
          ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new RouteOptions();
        break;
      case 4:
        result = new RouteOptionsBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (RouteOptions.class) {
            result = PARSER;
            // Checks again under the class lock so that racing first calls share one parser.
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
