/*
 * Itinerary holds a sequence number, a RouteSettings and a Tags on top of bk. Its a method hands
 * out new instances, builders, the shared default and one lazily made parser.
 */
package com.google.maps.route.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Itinerary extends bk<Itinerary, ItineraryBuilder> implements dh {
    public int sequence;
    public RouteSettings settings;
    public Tags route;

    private Itinerary() {
    }

    @Override
    protected final Object a(int method, Object extra) {
        // Kind 0 stands for no kind at all.
        if (method == 0) {
            throw null;
        }
        // Kinds shift down by one: a(5) lands on case 4 and returns a new ItineraryBuilder, and
        // a(7) lands on case 6 for the parser, while a(8) or a negative kind throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Itinerary();
            case 4:
                return new ItineraryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Itinerary> current = PARSER;
                if (current != null) {
                    return current;
                }
                // Rechecking under the class lock keeps racing callers from storing two bm
                // parsers, and volatile publishes the one that is stored.
                synchronized (Itinerary.class) {
                    current = PARSER;
                    if (current == null) {
                        current = new bm(DEFAULT_INSTANCE);
                        PARSER = current;
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<Itinerary> PARSER;
    public static final Itinerary DEFAULT_INSTANCE;

    static {
        // This runs before the later defaultInstance initializer, so that alias gets this object
        // rather than null.
        DEFAULT_INSTANCE = new Itinerary();
        bk.ag_2.put(Itinerary.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final Itinerary defaultInstance = DEFAULT_INSTANCE;
}
