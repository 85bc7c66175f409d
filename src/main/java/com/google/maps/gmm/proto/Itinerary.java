/*
 * Holds flags, a title, a subtitle and a list of Detail segments, and serves the bk base through
 * the dispatch method a. methodToInvoke 5 and 7 return a new ItineraryBuilder and the shared,
 * lazily built parser. Both are tied to the one DEFAULT_INSTANCE registered when the class loads.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Itinerary extends bk<Itinerary, ItineraryBuilder> implements dh {
    public static final Itinerary DEFAULT_INSTANCE = new Itinerary();
    private static volatile dp<Itinerary> PARSER;
    public int flags;

    /**
     * Starts as the static dt.b value, so every new instance begins with that same object rather
     * than null.
     */
    public ce<Detail> segments;

    public String subtitle;

    public String title;
    private byte memoizedIsInitialized;

    private Itinerary() {
        this.memoizedIsInitialized = (byte) 2;
        this.title = "";
        this.subtitle = "";
        // The double cast through raw ce lets the static dt.b object be typed as a list of Detail.
        // The cast is unchecked, so nothing verifies element types here.
        this.segments = (ce<Detail>) (ce) dt.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null arg stores 1 and null stores 0; until then the constructor's 2
                // remains.
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", Detail.class});
            case 3:
                return new Itinerary();
            case 4:
                return new ItineraryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Itinerary> parser = PARSER;
                if (parser == null) {
                    synchronized (Itinerary.class) {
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
        bk.ag_2.put(Itinerary.class, DEFAULT_INSTANCE);
    }
}
