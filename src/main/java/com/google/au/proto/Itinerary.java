/*
 * Itinerary is a message whose data is a repeated legs_ field of Leg, plus an initialized byte.
 * Loading the class builds DEFAULT_INSTANCE and registers it in bk.ag_2. The hook a then returns
 * or sets initialized, builds a du naming Leg.class, makes instances or ItineraryBuilder builders,
 * and creates the parser on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Itinerary extends bk<Itinerary, ItineraryBuilder> implements dh {
    public static final Itinerary DEFAULT_INSTANCE;
    private static volatile dp<Itinerary> parser;
    /**
     * Every new instance begins with the one static dt.b object, cast through raw ce to the
     * ce<Leg> type.
     */
    public ce<Leg> legs_ = (ce<Leg>) (ce) dt.b;
    private byte initialized = 2;

    static {
        Itinerary defaultInstance = new Itinerary();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Itinerary.class, defaultInstance);
    }

    private Itinerary() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Itinerary> parser2;
        // The index is 1-based, so a(6, x) returns DEFAULT_INSTANCE and a(5, x) returns a fresh
        // ItineraryBuilder.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                byte initializedBoolean = arg != null ? (byte) 1 : 0;
                this.initialized = initializedBoolean;
                return null;
            case 2:
                Object[] objects = {"", Leg.class};
                Itinerary defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objects);
            case 3:
                return new Itinerary();
            case 4:
                return new ItineraryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Itinerary> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                // Locking on Itinerary.class and re-checking means only one bm is created even
                // when several threads ask at once.
                synchronized (Itinerary.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
