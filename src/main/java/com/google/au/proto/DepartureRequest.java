/*
 * Holds route and stop id lists, origin, filter and region options, a limit, sort order, flags and
 * two booleans, and answers framework calls through one dispatch method keyed by operation id.
 * Loading the class builds DEFAULT_INSTANCE and registers it in ag_2. Ids 4 to 7 return a fresh
 * instance, a DepartureRequestBuilder, that default and a parser made once. Ids 1 and 2 read and
 * write a memoized byte.
 */
package com.google.au.proto;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.ImageRequest2;
import com.google.maps.proto.TransitRouteOptions;
import com.google.maps.proto.TransitTimeOptions;
import com.google.maps.proto.WalkingTransferOption;

public final class DepartureRequest extends bo<DepartureRequest, DepartureRequestBuilder> implements dh {

    public static final DepartureRequest DEFAULT_INSTANCE;
    /**
     * Written only inside the class lock by id 7; volatile so an unlocked read sees a fully built
     * parser.
     */
    private static volatile dp<DepartureRequest> parser;

    static {
        DEFAULT_INSTANCE = new DepartureRequest();
        ag_2.put(DepartureRequest.class, DEFAULT_INSTANCE);
    }

    public ce<String> routeIds;
    public boolean realtime;
    public TransitTimeOptions origin;
    public TransitRouteOptions filter;
    public int limit;
    public ce<String> stopIds;
    public int flags;
    public int sortOrder;
    public boolean includeAlerts;
    public ImageRequest2 region;
    // 2 = not yet computed
    private byte memoizedIsInitialized = 2;

    private DepartureRequest() {
        // Fresh instances start with limit 2 and realtime true rather than 0 and false, and both
        // id lists start at the shared dt.b object.
        this.limit = 2;
        this.routeIds = (ce<String>) (ce) dt.b;
        this.realtime = true;
        this.stopIds = (ce<String>) (ce) dt.b;
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so id 0 fails before the switch.
            throw null;
        }
        switch (method - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                // A non-null argument stores 1 and null stores 0; either one replaces the starting
                // 2.
                memoizedIsInitialized = ((arg0 != null) ? (byte) 1 : 0);
                return null;
            }
            case 2: {
                // Twelve entries, among them the ViewMode and WalkingTransferOption verifiers,
                // handed to du with DEFAULT_INSTANCE.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", ViewMode.getVerifier(),
                        "", "", "",
                        "", "", "",
                        "", "", WalkingTransferOption.valueVerifier()
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DepartureRequest();
            }
            case 4: {
                return new DepartureRequestBuilder();
            }
            case 5: {
                return DepartureRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<DepartureRequest> parser = null;
                if ((parser = DepartureRequest.parser) == null) {
                    // Rereading under the lock stops two racing threads from each storing their
                    // own bm.
                    synchronized (DepartureRequest.class) {
                        if ((parser = DepartureRequest.parser) == null) {
                            DepartureRequest.parser = (parser = new bm(DepartureRequest.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
