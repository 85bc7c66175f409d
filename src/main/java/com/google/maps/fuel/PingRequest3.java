/*
 * Carries no fields, but a(method, arg) still answers every code. It gives a constant
 * initialization byte, a no-op for code 2, a du over the default instance and an empty list, a new
 * PingRequest3 or PingRequestBuilder3, the shared default, and a bm built once into PARSER. The
 * static block passes DEFAULT_INSTANCE to bk.ag_2.put only after the field above it holds the
 * instance.
 */
package com.google.maps.fuel;

public final class PingRequest3 extends com.google.ag.bk<PingRequest3, PingRequestBuilder3> implements com.google.ag.dh {
  public static final PingRequest3 DEFAULT_INSTANCE = new PingRequest3();

  private PingRequest3() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // The shift maps code 1 to case 0, and a(0, x) has already thrown before it reaches this
    // switch.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new PingRequest3();
      }
      case 4: {
        return new PingRequestBuilder3();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<PingRequest3> parser = PARSER;
        if (parser == null) {
          synchronized (PingRequest3.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<PingRequest3>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static volatile com.google.ag.dp<PingRequest3> PARSER;

  static {
    com.google.ag.bk.ag_2.put(PingRequest3.class, DEFAULT_INSTANCE);
  }
}
