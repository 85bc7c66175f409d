/*
 * Defines a message linking an origin and a destination TransitStopRef with preferences, a routing
 * context, a language string and two int modes; a dispatch method a answers numbered requests, and
 * the entries it passes to du carry the ScheduleTypeFlags and SortOrderFlags checks.
 */
package com.google.maps.proto;

public final class TransitRouteRequest extends com.google.ag.bk<TransitRouteRequest, TransitRouteRequestBuilder> implements com.google.ag.dh {
    public static final TransitRouteRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitRouteRequest> PARSER;
    public int bitField0_;
    public int departureMode_;
    public TransitStopRef destination;
    /**
     * Starts empty rather than null, so a new instance holds a usable string.
     */
    public String language_ = "";
    public TransitStopRef origin;
    public LatLngPoint2 preferences;
    public Label4 routingContext;
    public int scheduleType_;

    static {
        TransitRouteRequest instance = new TransitRouteRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitRouteRequest.class, instance);
    }

    private TransitRouteRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            // Always reports 1; this type keeps no memoized initialization byte.
            return (byte) 1;
        } else {
            if (op == 1) {
                return null;
            }
            if (op == 2) {
                // ScheduleTypeFlags.verifier() accepts 0 and 1, and SortOrderFlags.verifier()
                // accepts 0 through 3.
                Object[] objects = {"", "", "", "", ScheduleTypeFlags.verifier(), "", SortOrderFlags.verifier(), "", "", ""};
                TransitRouteRequest instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitRouteRequest();
            } else {
                if (op == 4) {
                    return new TransitRouteRequestBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // Double-checked locking: after the first build, callers read the volatile
                    // PARSER without locking, and the second read under the lock keeps the parser
                    // single.
                    com.google.ag.dp<TransitRouteRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitRouteRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        }
    }
}
