/*
 * Groups a source, a target, a via value and extra info, and unlike the stateless types it records
 * an initialization result per instance. a reads that byte for h of 1 and writes it for h of 2,
 * and it also returns a fresh instance, a DetailedLocationBuilder, a field table, the shared
 * default instance or a parser made once under the class lock.
 */
package com.google.au.proto;

public final class DetailedLocation extends com.google.ag.bk<DetailedLocation, DetailedLocationBuilder> implements com.google.ag.dh {
  public int bitField;
  public RouteRequest6 source;
  public com.google.maps.proto.UserActionEvent target;
  public PluralFormat via;
  public ExtraInfo extra;
  /**
   * Starts at 2, a value that case 1 never writes, so case 0 returning 2 shows that case 1 has not
   * yet run on this instance.
   */
  private byte memoizedIsInitialized = 2;

  private DetailedLocation() {
  }

  public static final DetailedLocation defaultInstance = new DetailedLocation();

  static {
    com.google.ag.bk.ag_2.put(DetailedLocation.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<DetailedLocation> parser;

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
        // Boxed with Byte.valueOf because the method returns Object; for example, a fresh instance
        // yields 2.
        obj = Byte.valueOf(this.memoizedIsInitialized);
        break;
      case 1:
        byte b = 0;
        // Only the null-ness of o2 matters: any non-null argument stores 1, null stores 0, and the
        // case returns null.
        if (o2 != null) {
          b = 1;
        }
        this.memoizedIsInitialized = b;
        obj = null;
        break;
      case 2:
        Object[] arrayOfObject = {"", "", "", "", ""};
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new DetailedLocation();
        break;
      case 4:
        obj = new DetailedLocationBuilder();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null) {
          synchronized (DetailedLocation.class) {
            obj = parser;
            if (obj == null) {
              // Created with defaultInstance, so the static block must already have run, which
              // class initialization guarantees before a can be called.
              com.google.ag.bm bm = new com.google.ag.bm<DetailedLocation>(defaultInstance);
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
    public static final DetailedLocation DEFAULT_INSTANCE = defaultInstance;
}
