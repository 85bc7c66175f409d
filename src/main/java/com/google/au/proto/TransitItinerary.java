/*
 * Holds an itinerary record with a RouteDetails, a page size, a FuelStation, a RouteInfo and a
 * RouteItem list. Loading the class builds and registers one DEFAULT_INSTANCE. The method a
 * dispatches on an integer code to that shared instance, fresh instances, a
 * TransitItineraryBuilder, the lazily created PARSER object or a stored byte.
 */
package com.google.au.proto;

public final class TransitItinerary extends com.google.ag.bo<TransitItinerary, TransitItineraryBuilder>
    implements com.google.ag.dh {

  public RouteDetails timeWindow;
  /**
   * Starts at 2 until case 1 of a runs; that case stores 0 for a null argument and 1 for any
   * other.
   */
  private byte memoizedIsInitialized = 2;
  public int pageSize;
  public com.google.maps.fuel.FuelStation placeInfo;
  public com.google.ag.ce<RouteItem> entries =
      (com.google.ag.ce<RouteItem>) (com.google.ag.ce) com.google.ag.dt.b;
  public RouteInfo routeInfo;
  public static final TransitItinerary DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitItinerary> PARSER;

  static {
    DEFAULT_INSTANCE = new TransitItinerary();
    com.google.ag.bk.ag_2.put(TransitItinerary.class, DEFAULT_INSTANCE);
  }

  private TransitItinerary() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      // throw null raises NullPointerException, so code 0 is rejected before the switch.
      throw null;
    }
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objArr = {"", "", "", RouteItem.class, "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitItinerary();
      case 4:
        return new TransitItineraryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<TransitItinerary> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitItinerary.class) {
            dpVar = PARSER;
            if (dpVar == null) {
              com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
              dpVar = bmVar;
              PARSER = bmVar;
            }
          }
        }
        return dpVar;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
