/*
 * Holds two com.google.maps.routing2.Category references, start and end, which stay null because
 * the constructor sets nothing. a(int, Object) turns each operation code into a flag, a du object,
 * a new Endpoints or builder, DEFAULT_INSTANCE, or one shared PARSER object.
 */
package com.google.maps.proto;

public final class Endpoints extends
    com.google.ag.bk<Endpoints, EndpointsBuilder> implements
    com.google.ag.dh {
  private Endpoints() {
  }
  private static volatile com.google.ag.dp<Endpoints> PARSER;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      // throw null raises a NullPointerException, so code 0 never reaches the switch.
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = {"", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Endpoints();
      }
      case 4: {
        return new EndpointsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // A volatile PARSER plus a second check under the class lock lets only the first caller
        // build it.
        if (PARSER == null) {
          synchronized (Endpoints.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final Endpoints DEFAULT_INSTANCE = new Endpoints();

  public com.google.maps.routing2.Category start;
  public com.google.maps.routing2.Category end;
  public int bitField;
  static {
    com.google.ag.bk.ag_2.put(Endpoints.class, DEFAULT_INSTANCE);
  }

}
