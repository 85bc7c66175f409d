/*
 * Pairs an integer latitudeE7 with a label, and is the element type of both PointList lists. a
 * returns a new instance, a PointBuilder, a two-entry field table, the default instance, or a
 * parser made once. The initialization check always yields 1 without stored state.
 */
package com.google.au.proto;

public final class Point2 extends com.google.ag.bk<Point2, PointBuilder> implements com.google.ag.dh {
  public int latitudeE7;
  public String label = "";

  /**
   * Private, so outside the class new instances come only from case 3 of a.
   */
  private Point2() {}

  public static final Point2 defaultInstance = new Point2();

  static {
    com.google.ag.bk.ag_2.put(Point2.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<Point2> parser;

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
        // The cast to byte is autoboxed to a Byte inside the Object result.
        obj = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        Object[] arrayOfObject = { "", "" };
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new Point2();
        break;
      case 4:
        obj = new PointBuilder();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null)
        {
          synchronized (Point2.class)
          {
            obj = parser;
            if (obj == null)
            {
              com.google.ag.bm bm = new com.google.ag.bm<Point2>(defaultInstance);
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
}
