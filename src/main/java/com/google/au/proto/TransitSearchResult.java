/*
 * Holds a transit search result: a location, a stop list, request options, a token, address info,
 * metadata and a nested TransitRouteDetails. The class registers one DEFAULT_INSTANCE when it
 * loads and answers integer codes through a, like the other records in this package.
 */
package com.google.au.proto;

public final class TransitSearchResult
    extends com.google.ag.bk<TransitSearchResult, TransitSearchResultBuilder>
    implements com.google.ag.dh {

  public int bitField0;
  public com.google.maps.geo.SegmentInfo location;
  public com.google.ag.ce<com.google.maps.entity.detail.StopEntry> stops =
      (com.google.ag.ce<com.google.maps.entity.detail.StopEntry>) (com.google.ag.ce) com.google.ag.dt.b;
  public com.google.maps.proto.Preferences requestOptions;
  public String token = "";
  public com.google.maps.fuel.AddressInfo addressInfo;
  public com.google.maps.proto.ParkingRecommendations metadata;
  public TransitRouteDetails routeRequest;
  private byte memoizedIsInitialized = 2;
  public static final TransitSearchResult DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TransitSearchResult> PARSER;

  static {
    // Static initializers run in text order, so this block sets DEFAULT_INSTANCE before the
    // defaultInstance alias at the end of the class copies it. Moving the alias above this block
    // would leave the alias null.
    DEFAULT_INSTANCE = new TransitSearchResult();
    com.google.ag.bk.ag_2.put(TransitSearchResult.class, DEFAULT_INSTANCE);
  }

  private TransitSearchResult() {}

  @Override
  protected final Object a(int i, Object obj) {
    if (i == 0) {
      throw null;
    }
    // Code i maps to case i - 1, so i = 4 builds a new TransitSearchResult and i = 6 returns
    // DEFAULT_INSTANCE.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        // The single class entry, StopEntry, matches the element type of the stops list.
        Object[] objArr = {
            "", "", "", "", "", "", "", "", com.google.maps.entity.detail.StopEntry.class
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TransitSearchResult();
      case 4:
        return new TransitSearchResultBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<TransitSearchResult> dpVar = PARSER;
        if (dpVar == null) {
          synchronized (TransitSearchResult.class) {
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
    public static final TransitSearchResult defaultInstance = DEFAULT_INSTANCE;
}
