/*
 * Stores a latitude and longitude as doubles, both 0.0 in the default instance because the
 * constructor assigns nothing. DEFAULT_INSTANCE is created when the class loads and is then
 * registered in bk.ag_2. For each one-based operation number, a(int, Object) returns a constant, a
 * du built from the default, a new LatLngPoint or LatLngPointBuilder, the default itself, or the
 * shared parser.
 */
package com.google.maps.entity;

public  final class LatLngPoint extends
    com.google.ag.bk<LatLngPoint, LatLngPointBuilder>
    implements com.google.ag.dh {
  private LatLngPoint() {  }

    public static final LatLngPoint DEFAULT_INSTANCE = new LatLngPoint();

  /**
   * Presence bits of the optional fields.
   */
  public int bitField0;

  public double latitude;

  public double longitude;

  /**
   * Runtime dispatch; the operation number is one-based.
   */
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[]{
              "",
              "",
              "",
          };
          String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new LatLngPoint();
      }
      case 4: {
        return new LatLngPointBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // This is double-checked locking. The unlocked read of the volatile field skips the lock
        // once the parser exists, and the second read inside the lock stops two racing threads
        // from each creating one.
        com.google.ag.dp<LatLngPoint> parser = PARSER;
        if (parser == null) {
          synchronized (LatLngPoint.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<LatLngPoint>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile com.google.ag.dp<LatLngPoint> PARSER;

  static {
    com.google.ag.bk.ag_2.put(LatLngPoint.class, DEFAULT_INSTANCE);
  }

}
