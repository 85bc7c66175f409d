/*
 * Holds per-stop transit info: frequency and route details, arrival and departure events, a list
 * of transit line places, counts, pickup, dropoff and sort numbers, an untyped vehicle info and
 * several flags. It builds and registers one DEFAULT_INSTANCE when loaded. The method a maps
 * integer codes to the memo byte, a field table, fresh instances, a TransitStopInfoBuilder, the
 * default instance or the lazily made PARSER object.
 */
package com.google.au.proto;

public final class TransitStopInfo extends com.google.ag.bo<TransitStopInfo, TransitStopInfoBuilder>
    implements com.google.ag.dh {

  public RouteRequest4 frequency;
  public com.google.ag.q extraData = com.google.ag.q.a;
  public boolean isExpress;
  public int stopCount;
  /**
   * dropoffType and pickupType start at 2 and sortOrder at 0, so a fresh instance holds those
   * values before any field is set.
   */
  public int dropoffType = 2;
  private byte memoizedIsInitialized = 2;
  public com.google.ag.ce<com.google.maps.routing2.PlaceDetails> transitLines =
      (com.google.ag.ce<com.google.maps.routing2.PlaceDetails>) (com.google.ag.ce) com.google.ag.dt.b;
  public int bitField0;
  public int sortOrder = 0;
  public Object vehicleInfo;
  public boolean hasRealtime;
  public com.google.maps.geo.SegmentInfo arrivalTime;
  public boolean isAccessible;
  public com.google.maps.proto.UserActionEvent departureTime;
  public StopRouteDetails routeDetails;
  public int pickupType = 2;
  public boolean isLastStop;
  public static final TransitStopInfo DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitStopInfo> PARSER;

  static {
    // This block has to run before the defaultInstance alias at the end of the class, and it does,
    // because static initializers run in text order.
    DEFAULT_INSTANCE = new TransitStopInfo();
    com.google.ag.bk.ag_2.put(TransitStopInfo.class, DEFAULT_INSTANCE);
  }

  private TransitStopInfo() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        // Apart from strings, the array holds the PlaceDetails class, matching the transitLines
        // list, and four verifiers: those of StopType, DistanceUnit, SortOrder and
        // TransitPatternType.
        Object[] objArr = {
            "",
            "",
            "",
            "",
            com.google.maps.routing2.PlaceDetails.class,
            "",
            "",
            com.google.maps.routing2.StopType.getVerifier(),
            "",
            "",
            com.google.maps.routing2.DistanceUnit.getVerifier(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            com.google.maps.entity.detail.SortOrder.getVerifier(),
            "",
            TransitPatternType.getVerifier()
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitStopInfo();
      case 4:
        return new TransitStopInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<TransitStopInfo> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitStopInfo.class) {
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

    /** The default instance under the other name that callers use. */
    public static final TransitStopInfo defaultInstance = DEFAULT_INSTANCE;
}
