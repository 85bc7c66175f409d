/*
 * Holds a duration in a long, an express flag, a leg count, a ce list of TransitStep legs, a
 * UserActionEvent meta and a CacheKey origin. Like TrafficAlert, a keeps a per-instance byte that
 * code 2 sets to 0 or 1 and code 1 reads back. Other codes return the default, new instances,
 * TransitItineraryBuilder builders, a du or a shared bm parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.offering.detail.CacheKey;

public final class TransitItinerary extends bk<TransitItinerary, TransitItineraryBuilder> implements dh {
    public static final TransitItinerary DEFAULT_INSTANCE;
    private static volatile dp<TransitItinerary> PARSER;
    public long durationMillis;
    public boolean express;
    /**
     * legCount is a separate int, not derived from legs, so the two can differ.
     */
    public int legCount;
    /**
     * Initialized from dt.b cast to ce of TransitStep, so a fresh itinerary never holds null here.
     */
    public ce<TransitStep> legs = (ce<TransitStep>) (ce) dt.b;
    public UserActionEvent meta;
    /**
     * Byte state: 2 means a(2, x) has not run on this instance, 0 means it last ran with null, and
     * 1 means it last ran with a non-null obj.
     */
    private byte memoizedIsInitialized = 2;
    public CacheKey origin;

    static {
        TransitItinerary transitItinerary = new TransitItinerary();
        DEFAULT_INSTANCE = transitItinerary;
        bk.ag_2.put(TransitItinerary.class, transitItinerary);
    }

    private TransitItinerary() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Worked example: a(2, null) then a(1, x) returns 0; a(2, this) then a(1, x)
                // returns 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Seven entries, with TransitStep.class at index 3, the same type as the elements
                // of legs.
                objArr = new Object[]{"", "", "", TransitStep.class, "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TransitItinerary();
            case 4:
                return new TransitItineraryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TransitItinerary> responseMessage = PARSER;
                if (responseMessage == null) {
                    // At most one bm is stored in PARSER; later calls skip this block entirely.
                    synchronized (TransitItinerary.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
