/*
 * Defines a small record with a PlaceSummary field and an int count, registering its default
 * instance in bk.ag_2 at class load. The a method answers request codes one to seven. It returns a
 * fixed byte, nothing, a du description, a new record or builder, the default instance, or the
 * shared parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Itinerary4 extends bk<Itinerary4, ItineraryBuilder4> implements dh {
    public static final Itinerary4 DEFAULT_INSTANCE = new Itinerary4();
    public PlaceSummary origin;
    public int count;
    private static volatile dp<Itinerary4> PARSER;

    static {
        bk.ag_2.put(Itinerary4.class, DEFAULT_INSTANCE);
    }

    private Itinerary4() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one makes the codes one-based, so a(4, x) returns a fresh Itinerary4 and
        // a(0, x) throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Itinerary4();
            case 4:
                return new ItineraryBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the bm once under the class lock; the volatile field lets other
                // threads see it without locking.
                dp<Itinerary4> parser = PARSER;
                if (parser == null) {
                    synchronized (Itinerary4.class) {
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
