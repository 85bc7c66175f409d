/*
 * Holds northeast and southwest corners as LatLngPoint references, both null in the default
 * instance because the constructor assigns nothing. The default instance is registered in bk.ag_2
 * when the class loads. The overridden a method answers one-based operation numbers with a
 * constant, a du built from the default, a new ViewBounds or ViewBoundsBuilder, the default
 * itself, or the shared parser.
 */
package com.google.maps.entity;

public  final class ViewBounds extends
    com.google.ag.bk<ViewBounds, ViewBoundsBuilder>
    implements com.google.ag.dh {
  private ViewBounds() {
  }

    public static final ViewBounds DEFAULT_INSTANCE = new ViewBounds();

  /**
   * Presence bits of the optional fields.
   */
  public int bitField0;

  public LatLngPoint northeast;

  public LatLngPoint southwest;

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
        return new ViewBounds();
      }
      case 4: {
        return new ViewBoundsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<ViewBounds> parser = PARSER;
        if (parser == null) {
          // Locking on the class object means at most one parser is created and stored, even when
          // several threads first ask at once.
          synchronized (ViewBounds.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<ViewBounds>(DEFAULT_INSTANCE);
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

  private static volatile com.google.ag.dp<ViewBounds> PARSER;

  static {
    com.google.ag.bk.ag_2.put(ViewBounds.class, DEFAULT_INSTANCE);
  }

}
