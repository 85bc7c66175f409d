/*
 * Holds region, title and subtitle strings, a segments field typed over TransitSegment, a segment
 * count, a revision and a TripPlan. Every request goes through a(n, object) with selectors 1 to 7,
 * and its info array links it to TransitSegment and to ContextFlags' verifier.
 */
package com.google.maps.entity;

import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class TransitRoute extends com.google.ag.bk<TransitRoute, TransitRouteBuilder>
        implements com.google.ag.dh {
    public static final TransitRoute DEFAULT_INSTANCE = new TransitRoute();
    private static volatile com.google.ag.dp<TransitRoute> parser;

    public String region = "";

    /**
     * Starts as the static dt.b, so all fresh TransitRoute objects share one initial segments
     * reference.
     */
    public com.google.ag.ce<TransitSegment> segments = (com.google.ag.ce) com.google.ag.dt.b;

    public int segmentCount;

    public String title = "";

    /**
     * Null in a new TransitRoute, unlike the strings, which start empty.
     */
    public TripPlan routeSummary;

    public String subtitle = "";

    public int revision;

    private TransitRoute() {
    }

    static {
        // DEFAULT_INSTANCE is already set here because static initializers run from top to bottom.
        com.google.ag.bk.ag_2.put(TransitRoute.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                Object[] info = new Object[]{"", "", "", TransitSegment.class, "", ContextFlags.verifier(), "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return (Object)new TransitRoute();
            }
            case 5: {
                return new TransitRouteBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Object current = parser;
                object = current;
                if (current != null) return object;
                // Locking and checking again makes concurrent first calls store a single bm in the
                // volatile parser.
                synchronized (TransitRoute.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<TransitRoute>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
