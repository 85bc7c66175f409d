/*
 * Describes a message type with no fields and a dispatcher a that answers numbered requests. Code
 * 1 reads, and code 2 sets, a cached initialization byte. The other codes produce a du description
 * with an empty field array, fresh instances or builders, the shared default instance, or a lazily
 * built parser. DEFAULT_INSTANCE is created and registered in the static block, and later requests
 * depend on it.
 */
package com.google.au.a.a.messages;

public final class PingRequest
    extends com.google.ag.bk<PingRequest, PingRequestBuilder>
    implements com.google.ag.dh {

  private PingRequest() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // Code 0 throws NullPointerException through throw null.
      throw null;
    }
    switch (operation) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        // null stores 0 and anything else stores 1, replacing the initial 2.
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        Object[] objects = new Object[0];
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PingRequest();
      }
      case 4: {
        return new PingRequestBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<PingRequest> parser = PARSER;
        // Fast path without locking once the parser exists; the synchronized recheck handles
        // concurrent first calls so only one parser is created.
        if (parser == null) {
          synchronized (PingRequest.class) {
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
    // Reached for codes with no case, for example 0 is already handled above and 8 lands here.
    throw new UnsupportedOperationException();
  }

  public static final PingRequest DEFAULT_INSTANCE;
  static {
    PingRequest defaultInstance = new PingRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(
        PingRequest.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<PingRequest> PARSER;

  /**
   * Starts at 2 until code 2 records a value.
   */
  private byte memoizedIsInitialized = 2;
}
