/*
 * Leg stores flags, sequence and duration ints, a label string and a list of LatLng2 items, and
 * routes its coded requests through a, as the neighboring classes do.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Leg extends bk<Leg, LegBuilder> implements dh {
    public static final Leg DEFAULT_INSTANCE = new Leg();
    private static volatile dp<Leg> PARSER;
    public int flags;
    public ce<LatLng2> items;
    public String label;
    public int sequence;
    public int duration;

    /**
     * label starts empty and items starts as the shared dt.b value, so neither is null on a new
     * Leg.
     */
    private Leg() {
        this.label = "";
        this.items = (ce<LatLng2>) (ce) dt.b;
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Apart from empty strings, the array carries LegType.getVerifier(), LatLng2.class
                // (the element type of items) and Dimensions.getVerifier(), in that order.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", LegType.getVerifier(), "", LatLng2.class, "", Dimensions.getVerifier()});
            case 3:
                return new Leg();
            case 4:
                return new LegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Leg> parser = PARSER;
                if (parser == null) {
                    synchronized (Leg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        // Reached only from default, that is, for codes below 1 or above 7.
        throw new UnsupportedOperationException();
    }

    static {
        bk.ag_2.put(Leg.class, DEFAULT_INSTANCE);
    }
}
