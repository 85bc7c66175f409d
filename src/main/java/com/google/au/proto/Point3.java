/*
 * Holds a message with two int fields, type and format. Method a returns per-type objects by
 * number, and the array it passes to du carries the value of LaneOption.getVerifier() as the last
 * of three entries.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.maps.entity.LaneOption;

public final class Point3 extends bk<Point3, PointBuilder2> implements dh {
  public static final Point3 DEFAULT_INSTANCE = new Point3();
  public int type;
  public int format;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    switch (method - 1) {
      case 0: {
        // Always 1 here, because this class keeps no memoized flag, unlike Request5 and Waypoint6.
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            "",
            LaneOption.getVerifier()
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new Point3();
        break;
      }
      case 4: {
        result = new PointBuilder2();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<Point3> parser = PARSER;
        if ((parser == null)) {
          synchronized (Point3.class) {
            parser = PARSER;
            if (parser == null) {
              // Assigns the local and the volatile field together, so this call and every later
              // one return the same object.
              parser = PARSER = new bm(DEFAULT_INSTANCE);
            }
          }
        }
        result = parser;
        break;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return result;
  }

  private static volatile dp<Point3> PARSER = null;

  static {
    // Stores DEFAULT_INSTANCE in bk.ag_2, keyed by Point3.class, during class initialization.
    bk.ag_2.put(Point3.class, DEFAULT_INSTANCE);
  }
  private Point3() {
    
  }
  
}
