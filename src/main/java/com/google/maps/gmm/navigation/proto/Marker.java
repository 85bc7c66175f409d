/*
 * Marker is a message type with position_, visible_ and bitField0_ fields, one shared default
 * instance registered at class load, and a builder seeded from that default. Its method a maps a
 * method number to one of these results: the default, a new instance, a new builder, a du over the
 * default, or a parser created once.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class Marker extends bk<Marker, MarkerBuilder> implements dh {
    public static final Marker DEFAULT_INSTANCE;
    private static volatile dp<Marker> PARSER;
    public int bitField0_;
    public LatLngPoint position_;
    public boolean visible_;

    private Marker() {
    }

    static {
        // Class loading runs this once, so DEFAULT_INSTANCE is set and put into bk.ag_2 under
        // Marker.class before any builder or call to a reads it.
        Marker instance = new Marker();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Marker.class, instance);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Marker();
            case 4:
                return new MarkerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first calls create exactly one bm and all of them
                // see it.
                dp<Marker> parser = PARSER;
                if (parser == null) {
                    synchronized (Marker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
