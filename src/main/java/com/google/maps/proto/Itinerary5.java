/*
 * Bundles nested objects such as start, markers, walking, driving, overlay and bounds with int
 * sizes such as width, height, zoom and padding. The static block makes the one default instance
 * and stores it in bk.ag_2 under Itinerary5.class; method a later returns that instance, new
 * instances or builders, a du over it, or a lazily created shared parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Itinerary5 extends bk<Itinerary5, ItineraryBuilder5> implements dh {

    public static final Itinerary5 DEFAULT_INSTANCE;
    /**
     * Volatile so a parser stored by one thread in case 6 is seen fully built by others; it stays
     * null until first requested.
     */
    private static volatile dp<Itinerary5> PARSER;
    public TripRequest start;
    public Query2 markers;
    public int height;
    public FlagMessage layer;
    public int zoom;
    public Marker3 cycling;
    public Trailer transit;
    public Payload labels;
    public Payload walking;
    public Payload driving;
    public int width;
    public int padding;
    public Overlay overlay;
    public Status2 bounds;
    /**
     * Reads 2 until case 1 is called, then 1 for a non-null arg or 0 for null.
     */
    private byte initialized = 2;

    private Itinerary5() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                return this.initialized;
            case 1:
                this.initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Itinerary5();
            case 4:
                return new ItineraryBuilder5();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                result = PARSER;
                if (result == null) {
                    // Locks on Itinerary5.class, so any other code synchronizing on that class
                    // object contends with this first parser creation.
                    synchronized (Itinerary5.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new bm<Itinerary5>(DEFAULT_INSTANCE);
                            PARSER = (dp<Itinerary5>) result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Itinerary5 itinerary5 = new Itinerary5();
        DEFAULT_INSTANCE = itinerary5;
        bk.ag_2.put(Itinerary5.class, itinerary5);
    }
}
