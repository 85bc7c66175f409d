/*
 * Describes a message type with no fields and a dispatcher a that answers numbered requests. Code
 * 1 always returns 1 and code 2 does nothing, since no initialization byte is cached. The other
 * codes create instances or builders, return the shared default instance, or lazily create one
 * parser seeded with it. The static block sets DEFAULT_INSTANCE and registers it by class.
 */
package com.google.au.a.a.messages;

public final class EmptyResponse
    extends com.google.ag.bk<EmptyResponse, EmptyResponseBuilder>
    implements com.google.ag.dh {

  private EmptyResponse() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // throw null raises a NullPointerException, so code 0 never reaches the switch.
      throw null;
    }
    switch (operation) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[0];
        java.lang.String info = "";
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
        // Copying PARSER into a local means the common path reads the volatile field once, and the
        // synchronized recheck stops two threads from each creating a parser.
        com.google.ag.dp<EmptyResponse> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyResponse.class) {
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm newParser =
                  new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      }
    }
    // Codes above 7, for example 9, fall through to this exception.
    throw new UnsupportedOperationException();
  }

  public static final EmptyResponse DEFAULT_INSTANCE;
  static {
    EmptyResponse defaultInstance = new EmptyResponse();
    DEFAULT_INSTANCE = defaultInstance;
    // The default instance is stored through ag_2.put keyed by EmptyResponse.class.
    com.google.ag.bk.ag_2.put(
        EmptyResponse.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<EmptyResponse> PARSER;
}
