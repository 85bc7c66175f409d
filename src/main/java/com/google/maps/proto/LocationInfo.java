/*
 * Holds a location as int flags, name and address strings, and LatLngPoint2 and Label4 parts that
 * are null until set, and answers numbered requests in a. Its DEFAULT_INSTANCE is registered
 * through ag_2.put and also exposed as defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationInfo extends bk<LocationInfo, LocationInfoBuilder>
    implements dh {
  private LocationInfo() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[5];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new LocationInfo();
      case 4:
        return new LocationInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (LocationInfo.class) {
            if (PARSER == null) {
              defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int flags;
  public String name;
  public String address;
  public LatLngPoint2 origin;
  public Label4 bounds;

  {
    // name and address start as empty strings so a fresh or default instance never holds null
    // text; origin and bounds get no such default.
    this.name = "";
    this.address = "";
  }

  private static volatile dp<LocationInfo> PARSER;
  public static final LocationInfo DEFAULT_INSTANCE;

  static {
    // defaultInstance is declared below this block, so its initializer runs after DEFAULT_INSTANCE
    // is assigned and copies that same object.
    DEFAULT_INSTANCE = new LocationInfo();
    ag_2.put(LocationInfo.class, DEFAULT_INSTANCE);
  }

    /** The default instance under the other name that callers use. */
    public static final LocationInfo defaultInstance = DEFAULT_INSTANCE;
}
