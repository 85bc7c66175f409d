/*
 * A message type holding three boolean flags and an int count, reached through its static default
 * instance and the dispatch method a. Class loading registers the default instance in bk.ag_2
 * under ToggleState.class. The method a returns the fixed state 1, message info with four entries,
 * new instances and builders, the default instance, or a parser cached in the volatile PARSER.
 */
package com.google.maps.fuel;

public final class ToggleState
    extends com.google.ag.bk<
        ToggleState, ToggleStateBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<ToggleState> PARSER;
  public static final ToggleState DEFAULT_INSTANCE = new ToggleState();
  public boolean enabled;
  public int count;
  public boolean visible;
  /**
   * All four fields start at Java defaults, false and 0, in every new instance.
   */
  public boolean locked;

  static {
    com.google.ag.bk.ag_2.put(
        ToggleState.class, DEFAULT_INSTANCE);
  }

  private ToggleState() {  }

  // Returns the memoized state, message info, a new instance or builder,
  // the default instance or the parser, by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Operations shift down by one, so operation 4 reaches case 3 and returns a new ToggleState,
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
          "",
          ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new ToggleState();
        break;
      case 4:
        result = new ToggleStateBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ToggleState.class) {
            result = PARSER;
            // Checks again under the class lock so that only one parser is published.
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
