/*
 * Holds the details of a transit route: walking and transfer limits, a travel mode number, a
 * schedule, line info, a pattern type, crowd and arrival data, payload and extension values, route
 * settings and cost options. It also holds many lists, such as fares, transfers, notices,
 * warnings, stop details, labels, segments, legs and alternatives. Loading the class builds and
 * registers one DEFAULT_INSTANCE. The method a dispatches on an integer code to the shared
 * instance, fresh instances, a TransitRouteDetailsBuilder, the lazily created PARSER object or the
 * memo byte.
 */
package com.google.au.proto;

public final class TransitRouteDetails
    extends com.google.ag.bk<TransitRouteDetails, TransitRouteDetailsBuilder>
    implements com.google.ag.dh {

  public int bitField0;
  public boolean allowWalking;
  /**
   * Every list field starts as the same static com.google.ag.dt.b, cast to its element type, so
   * fresh instances share one starting list object until a field is reassigned.
   */
  public com.google.ag.ce<com.google.maps.routing2.FareInfo> fareInfos =
      (com.google.ag.ce<com.google.maps.routing2.FareInfo>) (com.google.ag.ce) com.google.ag.dt.b;
  public TimeWindow2 schedule;
  private byte memoizedIsInitialized = 2;
  /**
   * Starts at 6 rather than 0, so a fresh instance already carries that travel mode number.
   */
  public int travelModeValue = 6;
  public com.google.ag.ce<com.google.maps.routing2.TransferList> transferLists =
      (com.google.ag.ce<com.google.maps.routing2.TransferList>) (com.google.ag.ce) com.google.ag.dt.b;
  public int maxWalkMeters;
  public TransitLineInfo lineInfo;
  public com.google.ag.ce<com.google.maps.routing2.Notice> noticeList =
      (com.google.ag.ce<com.google.maps.routing2.Notice>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<com.google.maps.routing2.TripInfoProto> warnings =
      (com.google.ag.ce<com.google.maps.routing2.TripInfoProto>) (com.google.ag.ce) com.google.ag.dt.b;
  public int patternType;
  public com.google.maps.routing2.OptionMessage crowdLevel;
  public com.google.ag.ce<TransitStopDetails> stopDetails =
      (com.google.ag.ce<TransitStopDetails>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.maps.transit.request.Request arrivalTime;
  public com.google.ag.ce<TransitTextSpan> labels =
      (com.google.ag.ce<TransitTextSpan>) (com.google.ag.ce) com.google.ag.dt.b;
  public boolean hasReturnTrip;
  public boolean complete;
  public com.google.ag.ce<com.google.maps.routing2.Segment> segments =
      (com.google.ag.ce<com.google.maps.routing2.Segment>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.ce<com.google.maps.routing2.Leg> legs =
      (com.google.ag.ce<com.google.maps.routing2.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
  /**
   * payload and extension both start as the shared constant com.google.ag.q.a.
   */
  public com.google.ag.q payload = com.google.ag.q.a;
  public com.google.ag.ce<com.google.maps.routing2.PlanStep> alternatives =
      (com.google.ag.ce<com.google.maps.routing2.PlanStep>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.ag.q extension = com.google.ag.q.a;
  public int timeOffset;
  public int maxTransfers;
  public com.google.maps.routing2.RouteSettings routeSettings;
  public com.google.maps.routing2.CostOptions costOptions;
  public static final TransitRouteDetails DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitRouteDetails> PARSER;

  static {
    DEFAULT_INSTANCE = new TransitRouteDetails();
    com.google.ag.bk.ag_2.put(TransitRouteDetails.class, DEFAULT_INSTANCE);
  }

  private TransitRouteDetails() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Any non-null argument stores 1, not just Boolean.TRUE.
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        // The array mixes strings with nine classes and two verifiers, those of RouteOption and
        // RouteFeature. Each class matches the element type of a list field, such as PlanStep for
        // alternatives and Segment for segments.
        Object[] objArr = {
            "", "", com.google.maps.routing2.PlanStep.class, "", com.google.maps.routing2.TripInfoProto.class,
            "", "", com.google.maps.routing2.RouteOption.getVerifier(), "", "", TransitTextSpan.class,
            "", "", com.google.maps.routing2.TransferList.class, "", "", "", "", "",
            com.google.maps.routing2.FareInfo.class, "", com.google.maps.routing2.Notice.class, "", "",
            "", "", "", "", com.google.maps.routing2.Leg.class, "", "",
            com.google.maps.routing2.Segment.class, "",
            com.google.maps.entity.detail.RouteFeature.getVerifier(), "", "", TransitStopDetails.class
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitRouteDetails();
      case 4:
        return new TransitRouteDetailsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Returns the cached object once it is set; otherwise the synchronized recheck ensures
        // only one com.google.ag.bm is stored, even when threads race.
        com.google.ag.dp<TransitRouteDetails> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitRouteDetails.class) {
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
