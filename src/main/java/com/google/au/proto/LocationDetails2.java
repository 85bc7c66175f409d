/*
 * Combines a PluralValueList header, a LocationList2 body and a list of Place6 items, and stores a
 * per-instance initialization result. a reports that byte for h of 1 and sets it for h of 2. It
 * also hands out fresh instances, LocationDetailsBuilder2 objects, a field table naming Place6,
 * the default instance, or a parser built once under the class lock.
 */
package com.google.au.proto;

public final class LocationDetails2 extends com.google.ag.bk<LocationDetails2, LocationDetailsBuilder2> implements com.google.ag.dh {
  public int bitField;
  public PluralValueList header;
  public LocationList2 body;
  /**
   * Only 0, 1 and 2 occur: 2 is set here, and case 1 writes 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  /**
   * Cast through the raw type so the one static object com.google.ag.dt.b fits the Place6 element
   * type. All instances start with that same object.
   */
  public com.google.ag.ce<Place6> items = (com.google.ag.ce<Place6>) (com.google.ag.ce) com.google.ag.dt.b;

  private LocationDetails2() {
  }

  public static final LocationDetails2 defaultInstance = new LocationDetails2();

  static {
    com.google.ag.bk.ag_2.put(LocationDetails2.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<LocationDetails2> parser;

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
        if (o2 != null) {
          // Any non-null o2 stores 1 and null stores 0. The result is kept on this instance, not
          // on defaultInstance.
          b = 1;
        }
        this.memoizedIsInitialized = b;
        obj = null;
        break;
      case 2:
        // Place6.class in the table is the element type of items.
        Object[] arrayOfObject = {"", "", "", Place6.class, ""};
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new LocationDetails2();
        break;
      case 4:
        obj = new LocationDetailsBuilder2();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null) {
          synchronized (LocationDetails2.class) {
            obj = parser;
            if (obj == null) {
              com.google.ag.bm bm = new com.google.ag.bm<LocationDetails2>(defaultInstance);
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
