/*
 * Declares no fields. Its a() maps indices 1 to 7 to a fixed byte 1, null, a du over
 * DEFAULT_INSTANCE with an empty objects array, a new EmptyRequest2, a new EmptyRequestBuilder2,
 * the default, or the cached parser. A static block registers the default in bk.ag_2.
 */
package com.google.maps.rendering;

public final class EmptyRequest2 extends
    com.google.ag.bk<
        EmptyRequest2, EmptyRequestBuilder2>
    implements com.google.ag.dh {
  private EmptyRequest2() {}

  private static volatile com.google.ag.dp<EmptyRequest2> PARSER;
  public static final EmptyRequest2 DEFAULT_INSTANCE = new EmptyRequest2();

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      // throw null raises a NullPointerException, so index zero never reaches the switch.
      throw null;
    }
    switch (method - 1) {
      case 0:
        // This returns a constant. No per-instance byte is stored, so index 2 changes nothing.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmptyRequest2();
      }
      case 4: {
        return new EmptyRequestBuilder2();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<EmptyRequest2> parser = PARSER;
        if (parser == null) {
          // The lock is on the class object, so all callers share the single PARSER slot.
          synchronized (EmptyRequest2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Static initializers run in text order, so DEFAULT_INSTANCE is non-null here.
    com.google.ag.bk.ag_2.put(EmptyRequest2.class, DEFAULT_INSTANCE);
  }
}
