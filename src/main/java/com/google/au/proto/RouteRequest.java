/*
 * Holds a Payload2 destination, a PlaceRequest2 header and an int version, and answers a(int,
 * Object) by number. a(1, ...) returns the cached byte, a(2, ...) sets it from whether the
 * argument is null, and a(3, ...) returns a du over a three-entry array. a(4, ...) to a(6, ...)
 * yield a new request, a RouteRequestBuilder or DEFAULT_INSTANCE, and a(7, ...) a lazily created
 * bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.gmm.proto3.Payload2;

public final class RouteRequest extends bk<RouteRequest, RouteRequestBuilder> implements dh {

    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    private static volatile dp<RouteRequest> PARSER;
    /**
     * Neither message field has an initializer, so both are null on a new instance and on
     * DEFAULT_INSTANCE.
     */
    public Payload2 destination;
    public PlaceRequest2 header;
    public int version;
    /**
     * 2 is the starting value; only a(2, ...) changes it, to 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ag_2.put(RouteRequest.class, DEFAULT_INSTANCE);
    }

    private RouteRequest() {
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        // 0 ends in NullPointerException through throw null; 8 and above land in the default
        // branch.
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = Byte.valueOf(arg1 != null ? (byte) 1 : (byte) 0);
                    return null;
                case 2:
                    Object[] info =
                            new Object[]{
                                    "",
                                    "",
                                    ""
                            };
                    return new du(DEFAULT_INSTANCE,
                            "",
                            info);
                case 3:
                    return new RouteRequest();
                case 4:
                    return new RouteRequestBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The first caller to find PARSER null builds it while holding
                    // RouteRequest.class's lock.
                    dp<RouteRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
