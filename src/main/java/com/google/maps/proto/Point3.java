/*
 * Holds two int fields, latitude_ and longitude_, and serves numbered requests through a(): new
 * instances, PointBuilder2 objects, the default instance and a PARSER value created once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Point3 extends bk<Point3, PointBuilder2> implements dh {
  private static volatile dp<Point3> PARSER;
  public int latitude_;
  public int longitude_;
  private Point3() {
  }
  public static final Point3 defaultInstance;
  static {
    Point3 instance = new Point3();
    bk.ag_2.put(Point3.class, instance);
    defaultInstance = instance;
  }
  // Generated message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    // Any request number outside 1 to 7 reaches the UnsupportedOperationException below.
    switch (method-1) {
    case 0:
      // Always the constant 1 here, since this class keeps no per-object status byte; case 1
      // likewise ignores arg and returns null.
      return (byte) 1;
    case 1:
      return null;
    case 2:
      {
        Object[] info = new Object[] {
            "",
            "",
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Point3();
    case 4:
      return new PointBuilder2();
    case 5:
      return defaultInstance;
    case 6:
      dp<Point3> parser = PARSER;
      if (parser == null) {
        synchronized (Point3.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
}
