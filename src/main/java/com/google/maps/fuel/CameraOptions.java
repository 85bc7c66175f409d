/*
 * Holds two int fields and serves numbered requests through a(method, arg): a fixed initialization
 * byte, a du over the default instance and a field list, fresh instances and builders, the shared
 * default instance, and a bm created once and kept in PARSER. Class initialization assigns
 * DEFAULT_INSTANCE before the static block passes it to bk.ag_2.put, so that call never receives
 * null.
 */
package com.google.maps.fuel;

public final class CameraOptions extends com.google.ag.bk<CameraOptions, CameraOptionsBuilder> implements com.google.ag.dh {
  public static final CameraOptions DEFAULT_INSTANCE = new CameraOptions();

  public int width;
  public int height;

  private CameraOptions() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    // Code 0 throws NullPointerException through throw null. Every other code drops by one before
    // the switch, so a(7, x) reaches the PARSER case, while a(8, x) or a(-1, x) reaches the
    // default.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            SizeType.getVerifier(),
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new CameraOptions();
      }
      case 4: {
        return new CameraOptionsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<CameraOptions> parser = PARSER;
        // This is double-checked locking: once PARSER is set, the volatile read skips the lock,
        // and the re-read under the class lock stops a second thread from replacing a stored bm.
        if (parser == null) {
          synchronized (CameraOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<CameraOptions>(DEFAULT_INSTANCE);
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

  private static volatile com.google.ag.dp<CameraOptions> PARSER;

  static {
    com.google.ag.bk.ag_2.put(CameraOptions.class, DEFAULT_INSTANCE);
  }
}
