/*
 * Groups optional request sub-messages for origin, destination, travel mode, vehicle info,
 * preferences, constraints, time options and route options. It also holds a request id, a repeated
 * steps field of ApplicationComponent2 and an extraValues field. It memoizes an initialization
 * byte and exposes internalValueMap, which turns Integer numbers into EntryPoint values. a()
 * answers operations by index. DEFAULT_INSTANCE, registered in bk.ag_2 at class load, backs the
 * builder and the lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.cb;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TripRequest2 extends bk<TripRequest2, TripRequestBuilder2> implements dh {
    public OriginRequest origin;
    public DestinationRequest destination;
    public TravelModeRequest travelMode;
    public VehicleInfoRequest vehicleInfo;
    public PreferencesRequest preferences;
    public Constraints constraints;
    private byte memoizedIsInitialized = 2;
    public bz extraValues = bs.b;
    public String requestId = "";
    /**
     * Starts as the shared static dt.b, cast through the raw ce type, so a new instance allocates
     * nothing for steps until the field is replaced.
     */
    public ce<ApplicationComponent2> steps = (ce<ApplicationComponent2>) (ce) dt.b;
    public TimeOptions timeOptions;
    public int bitField;
    public RouteOptions routeOptions;
    /**
     * Unknown numbers map to EntryPoint.ERROR instead of null, as TripRequestEnumMapper shows.
     */
    public static final cb<Integer, EntryPoint> internalValueMap = new TripRequestEnumMapper();
    public static final TripRequest2 DEFAULT_INSTANCE = new TripRequest2();
    private static volatile dp<TripRequest2> PARSER;

    private TripRequest2() {}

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
                // Stores 1 for any non-null arg0 and 0 for null, replacing the starting value 2;
                // a(1, x) then returns that byte boxed.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // The array carries EntryPoint's verifier and the ApplicationComponent2 class, the
                // element type of steps, alongside the other entries.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EntryPoint.getVerifier(), "", "", "", "", "", "", ApplicationComponent2.class, "", "", ""});
            case 3:
                return new TripRequest2();
            case 4:
                return new TripRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock after first use, and
                // the re-read under the class lock keeps a single parser.
                dp<TripRequest2> parser = PARSER;
                dp<TripRequest2> parser2 = parser;
                if (parser == null) {
                    synchronized (TripRequest2.class) {
                        dp<TripRequest2> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<TripRequest2> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser2 = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(TripRequest2.class, DEFAULT_INSTANCE);
    }
}
