/*
 * RouteRequest holds a ce list of Segment values and a memoized byte, and answers the base class
 * hook by index. Case 0 reports the byte, case 1 records 1 or 0 from its argument, and case 2
 * passes Segment.class to du. Its static block also builds routeExtension, a bq linking
 * RouteRequest to Diagnostics through a bp carrying the number 42398195 and fq.MESSAGE.
 */
package com.google.maps.render.config;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.fq;
import com.google.ah.t.results.Diagnostics;

public final class RouteRequest extends com.google.ag.bk<RouteRequest, RouteRequestBuilder> implements dh {
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    /**
     * Assigned once in the static block, after registration; it reads DEFAULT_INSTANCE, so it must
     * stay below that field's initializer.
     */
    public static final com.google.ag.bq<Diagnostics, RouteRequest> routeExtension;
    private static volatile dp<RouteRequest> PARSER;
    public ce<Segment> segments;
    /**
     * 2 until case 1 runs, then 1 for a non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized;

    static {
        com.google.ag.bk.ag_2.put(RouteRequest.class, DEFAULT_INSTANCE);
        // Diagnostics.DEFAULT_INSTANCE must already be initialized when this line runs, or null is
        // passed to the bq.
        routeExtension = new com.google.ag.bq<>(Diagnostics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, new com.google.ag.bp(null, 42398195, fq.MESSAGE));
    }

    private RouteRequest() {
        this.memoizedIsInitialized = (byte) 2;
        // Starts from the shared dt.b value, cast through raw ce to the Segment-typed field; there
        // is no run-time check of element types.
        this.segments = (ce<Segment>) (ce) dt.b;
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Example: a(2, null) stores 0 and a later a(1, null) returns 0.
                this.memoizedIsInitialized = ((o != null) ? (byte) 1 : 0);
                return null;
            }
            case 2: {
                Object[] objects = {"", Segment.class};
                final RouteRequest defaultInstance = RouteRequest.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new RouteRequest();
            }
            case 4: {
                return new RouteRequestBuilder();
            }
            case 5: {
                return RouteRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<RouteRequest> myReader;
                // Names the field as RouteRequest.PARSER; it is the same static field the other
                // message types read by its bare name.
                if ((myReader = RouteRequest.PARSER) == null) {
                    synchronized (RouteRequest.class) {
                        if (RouteRequest.PARSER == null) {
                            myReader = new com.google.ag.bm<>(RouteRequest.DEFAULT_INSTANCE);
                            RouteRequest.PARSER = myReader;
                        } else {
                            myReader = RouteRequest.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                // Any m outside 1 to 7 is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
}
