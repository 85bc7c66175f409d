/*
 * Pairs an int version with an AddressInfo address and a RouteDetail detail. RouteResponse holds
 * two of these, in request and metadata. The empty constructor leaves both message fields null and
 * version at 0, which is also the state of DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class RouteRequest extends com.google.ag.bk<RouteRequest, RouteRequestBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteRequest> PARSER;
  public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
  public int version;
  public AddressInfo address;
  public RouteDetail detail;

  static {
    com.google.ag.bk.ag_2.put(RouteRequest.class, DEFAULT_INSTANCE);
  }

  private RouteRequest() {
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    // For example, method 5 gives operation 4 and returns a new RouteRequestBuilder, which itself
    // starts from DEFAULT_INSTANCE.
    int operation = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "" });
      case 3: return new RouteRequest();
      case 4: return new RouteRequestBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RouteRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

}
