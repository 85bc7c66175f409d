/*
 * Holds a journey's counters, flags and two lists, of Stop and Text elements, in public fields.
 * The a() method maps an operation index to a constant, a fresh Journey or JourneyBuilder, the
 * shared DEFAULT_INSTANCE or one lazily made parser. Its case 2 array names Stop.class and
 * Text.class, the element types of those lists.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Journey extends bk<Journey, JourneyBuilder> implements dh {
    public static final Journey DEFAULT_INSTANCE;
    private static volatile dp<Journey> PARSER;
    public int capacity;
    public int fareIndex;
    public int flags;
    public boolean isExpress;
    public boolean isReserved;
    public int priority;
    public int sequence;
    public ce<Stop> stops;
    public ce<Text> texts;

    static {
        Journey journey = new Journey();
        DEFAULT_INSTANCE = journey;
        bk.ag_2.put(Journey.class, journey);
    }

    /**
     * Both lists start as the same dt.b reference, cast through the raw ce type so that one value
     * fits both element types. sequence starts at -1 and priority at 1; the other ints start at 0
     * and both booleans start false.
     */
    private Journey() {
        stops = (ce<Stop>) (ce) dt.b;
        texts = (ce<Text>) (ce) dt.b;
        sequence = -1;
        priority = 1;
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        // Index 0 is rejected before the switch, so it never reaches the default branch: throwing
        // null makes the JVM raise a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", Stop.class, "", "", "", "", "", Text.class, "", ""});
            case 3:
                return new Journey();
            case 4:
                return new JourneyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Journey> parser = PARSER;
                if (parser == null) {
                    synchronized (Journey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
