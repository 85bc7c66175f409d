/*
 * Holds an itinerary as a list of NamedCode entries plus a raw value of type by, and the private
 * constructor gives both a non-null starting value. The static block builds and registers the
 * shared default instance. a answers operation codes by returning that instance, a new Itinerary
 * or ItineraryBuilder, or a parser it creates once.
 */
package com.google.maps.gmm.route;

import com.google.ag.bh;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.by;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Itinerary extends bk<Itinerary, ItineraryBuilder> implements dh {
    public static final Itinerary DEFAULT_INSTANCE;
    private static volatile dp<Itinerary> PARSER;
    public ce<NamedCode> steps;
    public by raw;

    private Itinerary() {
        // The cast through the raw ce type lets the shared dt.b value be stored in the
        // NamedCode-typed field, so steps starts with that value rather than null.
        this.steps = (ce<NamedCode>) (ce) dt.b;
        this.raw = bh.b;
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // NamedCode.class is the element type of steps, the only list field in this class.
                Object[] objects = new Object[]{"", NamedCode.class, ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Itinerary();
            case 4:
                return new ItineraryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Itinerary> p = PARSER;
                if (p == null) {
                    synchronized (Itinerary.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Itinerary();
        ag_2.put(Itinerary.class, DEFAULT_INSTANCE);
    }
}
