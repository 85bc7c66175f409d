/*
 * Declares no fields and dispatches a() by a one-based index. It returns a constant byte or null
 * for indices 1 and 2, a du with no object entries for 3, and new instances, a builder, the
 * default or a lazily made parser for 4 through 7. The class registers its default in bk.ag_2.
 */
package com.google.maps.rendering;

public final class EmptyResponse extends
    com.google.ag.bk<
        EmptyResponse, EmptyResponseBuilder>
    implements com.google.ag.dh {
  private EmptyResponse() {}

  private static volatile com.google.ag.dp<EmptyResponse> PARSER;
  public static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse();

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // For example, method 4 becomes case 3 and yields a fresh EmptyResponse that is separate from
    // DEFAULT_INSTANCE.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // The arg is ignored here, so nothing is recorded for index 2.
        return null;
      case 2: {
        Object[] objects = new Object[] {
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmptyResponse();
      }
      case 4: {
        return new EmptyResponseBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<EmptyResponse> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyResponse.class) {
            parser = PARSER;
            // Only the thread that finds PARSER still null under the lock creates the bm. Later
            // callers reuse it.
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
    // This runs once, when the class is initialized.
    com.google.ag.bk.ag_2.put(EmptyResponse.class, DEFAULT_INSTANCE);
  }
}
