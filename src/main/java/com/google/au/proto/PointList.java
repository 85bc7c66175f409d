/*
 * Holds two Point2 lists, startPoints and endPoints, and is carried by ConfigRequest. a yields a
 * fresh instance, a PointListBuilder, a field table naming Point2 for each list, the default
 * instance, or a parser shared by all instances and created once. The initialization check is
 * stateless and returns 1.
 */
package com.google.au.proto;

public final class PointList extends com.google.ag.bk<PointList, PointListBuilder> implements com.google.ag.dh {
  /**
   * Both lists start as the same static object com.google.ag.dt.b, cast through the raw type to
   * the Point2 element type.
   */
  public com.google.ag.ce<Point2> startPoints = (com.google.ag.ce<Point2>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<Point2> endPoints = (com.google.ag.ce<Point2>) (com.google.ag.ce) com.google.ag.dt.b;

  private PointList() {}

  public static final PointList defaultInstance = new PointList();

  static {
    com.google.ag.bk.ag_2.put(PointList.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<PointList> parser;

  // Returns the initialization state, field info, new instance, builder, default instance or parser, by operation index.
  @Override
  protected final Object a(int h, Object o2) {
    Object obj = null;
    int i = h - 1;
    if (h == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        obj = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        // Point2.class appears twice, once after each list's entry, matching the two Point2 lists.
        Object[] arrayOfObject = { "", Point2.class, "", Point2.class };
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new PointList();
        break;
      case 4:
        obj = new PointListBuilder();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null)
        {
          synchronized (PointList.class)
          {
            obj = parser;
            // The re-read inside the lock matters: another thread may have stored a parser between
            // the first read and taking the lock.
            if (obj == null)
            {
              com.google.ag.bm bm = new com.google.ag.bm<PointList>(defaultInstance);
              obj = bm;
              parser = bm;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    } 
    return obj;
  }

    /** The default instance under the other name that callers use. */
    public static final PointList DEFAULT_INSTANCE = defaultInstance;
}
