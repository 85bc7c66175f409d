/*
 * Holds a transit request: user preferences, a place search, client info, request context, locale,
 * request and session strings, origin, destination, departure time, display and travel options,
 * stop ids and several flags. Loading the class builds and registers one DEFAULT_INSTANCE. The
 * method a dispatches on an integer code to that instance, fresh instances, a
 * TransitRequestBuilder2, the lazily created PARSER object or the memo byte.
 */
package com.google.au.proto;

public final class TransitRequest2 extends com.google.ag.bo<TransitRequest2, TransitRequestBuilder2>
    implements com.google.ag.dh {

  public DepartureRequest userPreferences;
  public int bitField0;
  public RenderRequest2 placeSearch;
  private byte memoizedIsInitialized = 2;
  public com.google.maps.entity.ClientInfo clientInfo;
  public com.google.maps.proto.RequestContext requestContext;
  public com.google.maps.proto.DisplayOptions locale;
  /**
   * Both strings start empty rather than null, so code reading a fresh instance needs no null
   * check for them.
   */
  public String requestId = "";
  public String sessionToken = "";
  public com.google.maps.geo.SegmentInfo origin;
  public com.google.maps.geo.GeoPoint destination;
  public com.google.maps.proto.UserActionEvent departureTime;
  public MapStyle displayOptions;
  public com.google.ag.bz stopIds = com.google.ag.bs.b;
  public SearchFilter travelMode;
  public com.google.maps.proto.Address2 preferences;
  public boolean includeAlternatives;
  /**
   * The only flag that starts true; includeAlternatives, enabled and avoidTolls start false.
   */
  public boolean includeRealtime = true;
  public boolean enabled;
  public com.google.maps.fuel.TrafficEventReport routeOptions;
  public boolean avoidTolls;
  public static final TransitRequest2 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitRequest2> PARSER;

  static {
    new PixelSizeConverter();
    new ReservationTypeConverter();
    DEFAULT_INSTANCE = new TransitRequest2();
    com.google.ag.bk.ag_2.put(TransitRequest2.class, DEFAULT_INSTANCE);
  }

  private TransitRequest2() {}

  /**
   * Code i selects case i - 1. For example, i = 2 reaches case 1, which stores 1 in
   * memoizedIsInitialized for any non-null argument.
   */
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
        // Apart from strings, the array holds a single entry: PixelSize's verifier, in the sixth
        // position.
        Object[] objArr = {
            "", "", "", "", "", PixelSize.getVerifier(), "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", ""
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitRequest2();
      case 4:
        return new TransitRequestBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<TransitRequest2> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitRequest2.class) {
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
