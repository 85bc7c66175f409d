/*
 * Aggregates many optional sub-messages: request and response pairs for origin, destination,
 * travel mode, vehicle info, preferences and GmmRequest/GmmResponse, plus place, route, contact
 * and timing data and two int codes. Message fields start null and ints start at 0. It keeps a
 * memoized initialization byte that a() reads at index 1 and writes at index 2. All other
 * operations also come through a() by index. DEFAULT_INSTANCE, registered in bk.ag_2 at class
 * initialization, seeds the builder and the parser made on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NavigationResponse extends bk<NavigationResponse, NavigationResponseBuilder> implements dh {
    public RouteResponse routeResponse;
    public ResponseHeader header;
    public ResponseStatus status;
    public int responseType;
    public int responseCode;
    public ResponseMetadata metadata;
    public OriginRequest originRequest;
    public OriginResponse originResponse;
    public ZoneInfo zoneInfo;
    public DestinationRequest destinationRequest;
    public DestinationResponse destinationResponse;
    public LocationInfo3 locationInfo;
    public PlaceRef3 placeRef;
    public SearchOptions2 searchOptions;
    public StopInfo stopInfo;
    public TravelModeRequest travelModeRequest;
    public TravelModeResponse travelModeResponse;
    public VehicleInfoRequest vehicleInfoRequest;
    public VehicleInfoResponse vehicleInfoResponse;
    public com.google.maps.fuel.GmmRequest gmmRequest;
    public com.google.maps.fuel.GmmResponse gmmResponse;
    public Preference4 preference;
    public RouteSummary routeSummary;
    public ContactInfo contactInfo;
    public PreferencesRequest preferencesRequest;
    public PreferencesResponse preferencesResponse;
    public UserContext userContext;
    public BookingDetails bookingDetails;
    public LocationRef locationRef;
    public TransitHint transitHint;
    public PlaceSummary place4;
    public RatingInfo ratingInfo;
    public TimeInfo timeInfo;
    /**
     * Starts at 2, a value case 1 never writes, so 2 shows that no result has been stored yet;
     * afterwards the field holds only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public static final NavigationResponse DEFAULT_INSTANCE = new NavigationResponse();
    private static volatile dp<NavigationResponse> PARSER;

    private NavigationResponse() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 has no operation; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null arg0 records 1 and null records 0; for example, a(2, someObject)
                // stores 1, and after that a(1, x) returns Byte 1.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new NavigationResponse();
            case 4:
                return new NavigationResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once PARSER is set, the volatile read returns it without
                // locking, and the re-read under the class lock makes concurrent first callers
                // share one bm.
                dp<NavigationResponse> responseMessage = PARSER;
                dp<NavigationResponse> responseMessage2 = responseMessage;
                if (responseMessage == null) {
                    synchronized (NavigationResponse.class) {
                        dp<NavigationResponse> responseMessage3 = PARSER;
                        responseMessage2 = responseMessage3;
                        if (responseMessage3 == null) {
                            dp<NavigationResponse> responseMessage4 = new bm<>(DEFAULT_INSTANCE);
                            responseMessage2 = responseMessage4;
                            PARSER = responseMessage4;
                        }
                    }
                }
                return responseMessage2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Adds DEFAULT_INSTANCE to bk.ag_2, keyed by this class, during class initialization; this
        // runs after the static fields above are assigned, so the stored instance is never null.
        bk.ag_2.put(NavigationResponse.class, DEFAULT_INSTANCE);
    }
}
