/*
 * Carries a kind number, a RouteDetails, an untyped payload and a status, plus a per-instance
 * initialization byte. a returns or updates that byte for h of 1 and 2, and for larger h builds an
 * instance, a LocationInfoBuilder2 or the field table, or returns the default instance or the
 * lazily made parser. LocationList2 stores these objects in its items list.
 */
package com.google.au.proto;

public final class LocationInfo2 extends com.google.ag.bk<LocationInfo2, LocationInfoBuilder2> implements com.google.ag.dh {
  public int kind;
  public RouteDetails info;
  /**
   * Declared as Object, so any value type fits and readers must cast.
   */
  public Object payload;
  /**
   * The explicit 0 matches the int default, so removing it changes nothing.
   */
  public int status = 0;
  /**
   * Stays 2 until case 1 first runs on this instance.
   */
  private byte memoizedIsInitialized = 2;

  private LocationInfo2() {
  }

  public static final LocationInfo2 defaultInstance = new LocationInfo2();

  static {
    com.google.ag.bk.ag_2.put(LocationInfo2.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<LocationInfo2> parser;

  // Returns the initialization state, field info, new instance, builder, default instance or parser, by operation index.
  @Override
  protected final Object a(int h, Object o2) {
    Object obj;
    int i = h - 1;
    if (h == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        obj = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 1:
        byte b = 0;
        // For example, a(2, null) stores 0 and a(2, this) stores 1; both calls return null.
        if (o2 != null) {
          b = 1;
        }
        this.memoizedIsInitialized = b;
        obj = null;
        break;
      case 2:
        Object[] arrayOfObject = {"", "", "", ""};
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new LocationInfo2();
        break;
      case 4:
        obj = new LocationInfoBuilder2();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null) {
          synchronized (LocationInfo2.class) {
            obj = parser;
            if (obj == null) {
              com.google.ag.bm bm = new com.google.ag.bm<LocationInfo2>(defaultInstance);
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
