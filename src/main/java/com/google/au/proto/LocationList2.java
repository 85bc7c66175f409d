/*
 * Holds a title and a list of LocationInfo2 items, and is itself the body of LocationDetails2. a
 * keeps a per-instance initialization byte for h of 1 and 2. It also produces new instances,
 * LocationListBuilder2 objects, a field table naming LocationInfo2, the default instance, or a
 * parser built once under the class lock.
 */
package com.google.au.proto;

public final class LocationList2 extends com.google.ag.bk<LocationList2, LocationListBuilder2> implements com.google.ag.dh {
  public String title;
  public int bitField;
  private byte memoizedIsInitialized = 2;
  /**
   * Starts as the shared static com.google.ag.dt.b, cast through the raw type to the LocationInfo2
   * element type.
   */
  public com.google.ag.ce<LocationInfo2> items = (com.google.ag.ce<LocationInfo2>) (com.google.ag.ce) com.google.ag.dt.b;

  private LocationList2() {
    // Set in the constructor, so defaultInstance and every fresh instance from case 3 get a
    // non-null title.
    this.title = "";
  }

  public static final LocationList2 defaultInstance = new LocationList2();

  static {
    com.google.ag.bk.ag_2.put(LocationList2.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<LocationList2> parser;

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
        // Any non-null o2 records 1 and null records 0. The case returns null.
        if (o2 != null) {
          b = 1;
        }
        this.memoizedIsInitialized = b;
        obj = null;
        break;
      case 2:
        // LocationInfo2.class is the element type of items.
        Object[] arrayOfObject = {"", "", LocationInfo2.class, ""};
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new LocationList2();
        break;
      case 4:
        obj = new LocationListBuilder2();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null) {
          synchronized (LocationList2.class) {
            obj = parser;
            if (obj == null) {
              com.google.ag.bm bm = new com.google.ag.bm<LocationList2>(defaultInstance);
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
