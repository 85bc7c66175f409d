/*
 * Holds a repeated points field of LatLngPoint values and has no presence word. LatLngPoint.class
 * is the element class in the objects array given to du. A default instance is built and
 * registered in bk.ag_2 when the class loads. The overridden a method returns, per one-based
 * operation number, a constant, that du, a new PointList or PointListBuilder, the default itself,
 * or the shared parser.
 */
package com.google.maps.entity;

public  final class PointList extends
    com.google.ag.bk<PointList, PointListBuilder>
    implements com.google.ag.dh {
  private PointList() {
    // Every new list starts with the same static dt.b reference, cast unchecked through the raw ce
    // type.
    points = (com.google.ag.ce<LatLngPoint>) (com.google.ag.ce) com.google.ag.dt.b;
  }

    public static final PointList DEFAULT_INSTANCE = new PointList();

    public com.google.ag.ce<LatLngPoint> points;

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
              LatLngPoint.class,
          };
          String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PointList();
      }
      case 4: {
        return new PointListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<PointList> parser = PARSER;
        if (parser == null) {
          synchronized (PointList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.ag.bm<PointList>(DEFAULT_INSTANCE);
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

  /**
   * volatile makes a parser written under the lock visible to threads that read PARSER without
   * taking it.
   */
  private static volatile com.google.ag.dp<PointList> PARSER;

  static {
    com.google.ag.bk.ag_2.put(PointList.class, DEFAULT_INSTANCE);
  }

}
