/*
 * Holds int flags, an origin TripPlan, an int cost and a list of Leg3 items, which makes it the
 * top of the Journey, Leg3, Itinerary3, Trip4, Step3 chain. Its method a answers indexed requests
 * by returning or setting a cached flag, describing layout with du, making instances or builders,
 * and returning the default or a parser. The parser is created at most once, under the class lock.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class Journey extends bk<Journey, JourneyBuilder> implements dh {
    private static volatile dp<Journey> PARSER;
    public static final Journey DEFAULT_INSTANCE = new Journey();
    public int flags;
    public TripPlan origin;
    public int cost;
    /**
     * Only 0 or 1 are ever written here, so the starting 2 shows that a(2, obj) has not yet run on
     * this instance.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared dt.b object, the same one every new Journey gets, until the field is
     * assigned.
     */
    public ce<Leg3> legs = (ce<Leg3>) (ce) dt.b;

    static {
        // Placed after DEFAULT_INSTANCE so that the instance already exists when it is registered
        // under Journey.class.
        bk.ag_2.put(Journey.class, DEFAULT_INSTANCE);
    }

    private Journey() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            byte b = 0;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    if (obj != null) {
                        b = 1;
                    }
                    this.memoizedIsInitialized = b;
                    return null;
                case 2:
                    // Besides Leg3.class, the element type of legs, this array carries the check
                    // returned by ContextFlags.verifier().
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", "", Leg3.class, "", ContextFlags.verifier()});
                    return newMessageInfo;
                case 3:
                    return new Journey();
                case 4:
                    return new JourneyBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Journey> bmVar = PARSER;
                    if (bmVar == null) {
                        synchronized (Journey.class) {
                            bmVar = PARSER;
                            // The value is read again under the lock because another thread may
                            // have set PARSER between the first read and entering the block.
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
