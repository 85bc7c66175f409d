/*
 * Holds a message with two repeated fields: points of Point3 and locations of LocationHint. Method
 * a returns per-type objects by number, and the class stores DEFAULT_INSTANCE in bk.ag_2 when
 * first initialized.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dt;

public final class RouteList5 extends bk<RouteList5, RouteListBuilder5> implements dh {
  public static final RouteList5 DEFAULT_INSTANCE = new RouteList5();
  public ce<Point3> points;
  public ce<LocationHint> locations;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    // For example, method 3 reaches case 2 and returns a new du, and method 4 reaches case 3 and
    // returns a new RouteList5.
    switch (method - 1) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            Point3.class,
            "",
            LocationHint.class
        };
        // The array lists Point3.class before LocationHint.class, the same order in which the two
        // list fields are declared.
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new RouteList5();
        break;
      }
      case 4: {
        result = new RouteListBuilder5();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<RouteList5> parser = PARSER;
        if ((parser == null)) {
          synchronized (RouteList5.class) {
            parser = PARSER;
            if (parser == null) {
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

  private static volatile dp<RouteList5> PARSER = null;

  static {
    bk.ag_2.put(RouteList5.class, DEFAULT_INSTANCE);
  }
  private RouteList5() {
    // Both lists start at the same static dt.b, so a fresh instance allocates no list of its own.
    points = (ce<Point3>) (ce) dt.b;
    locations = (ce<LocationHint>) (ce) dt.b;
  }
  
}
