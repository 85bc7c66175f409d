/*
 * A message type with an int kind and an Object value whose valueCase starts at 0, also exposed
 * through the static field a. Class loading registers the default instance in bk.ag_2 under
 * ValueHolder.class. The method a returns the fixed state 1 and message info carrying two
 * verifiers, one from ValueType and one from Precision, which accepts 0 through 2. It also returns
 * new instances and builders, the default instance, or a parser built once.
 */
package com.google.maps.fuel;

public final class ValueHolder
    extends com.google.ag.bk<
        ValueHolder, ValueHolderBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<ValueHolder> PARSER;
  public static final ValueHolder DEFAULT_INSTANCE = new ValueHolder();
  public int kind;
  public Object value;
  /**
   * Every new instance, including DEFAULT_INSTANCE, starts with valueCase 0 and value null.
   */
  public int valueCase = 0;

  static {
    com.google.ag.bk.ag_2.put(
        ValueHolder.class, DEFAULT_INSTANCE);
  }

  private ValueHolder() {  }

  // Returns the memoized state, message info, a new instance or builder,
  // the default instance or the parser, by operation index.
  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Operations shift down by one, so operation 5 reaches case 4 and returns a new builder, and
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
          com.google.maps.proto.entity.ValueType.getVerifier(),
          Precision.getVerifier()
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        result = new ValueHolder();
        break;
      case 4:
        result = new ValueHolderBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ValueHolder.class) {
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

  /** The default instance under the short name that callers use. */
  public static final ValueHolder a = DEFAULT_INSTANCE;
}
