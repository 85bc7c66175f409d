/*
 * Holds a target, flags, a q extras value, an Object payload, a timestamp, an enabled switch and a
 * status. It uses the same dispatch, default instance and lazy parser as its sibling messages.
 * Unlike them, it extends bo and pairs with a bn builder. Its case 2 info array mixes string
 * entries with many class objects from this package.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Event extends bo<Event, EventBuilder> implements dh {
    public static final Event DEFAULT_INSTANCE = new Event();
    private static volatile dp<Event> PARSER;
    public AnnotationValue target;

    public int flags;

    /**
     * Starts as the static q.a value rather than null; the constructor sets it.
     */
    public q extras;

    public Object payload;
    public long timestamp;

    public boolean enabled;

    public int status;
    private byte memoizedIsInitialized;

    private Event() {
        // status is set to 0 explicitly, while the other scalars keep their Java defaults.
        this.status = 0;
        // The value 2 marks the initialization state as not yet computed, until case 1 of a stores
        // 1 or 0.
        this.memoizedIsInitialized = (byte) 2;
        this.extras = q.a;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                // Each call builds a new du from DEFAULT_INSTANCE, a string and an array that
                // mixes string entries with eleven class objects.
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ItineraryRequest.class, SearchContext.class, LocationInfo.class, RouteSummary.class, "", "", EditRequest.class, "", Place.class, RouteSegment.class, Venue.class, Itinerary.class, TransitLine.class, EmptyRequest2.class});
            case 3:
                return new Event();
            case 4:
                return new EventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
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

    static {
        bk.ag_2.put(Event.class, DEFAULT_INSTANCE);
    }
}
