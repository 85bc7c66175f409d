/*
 * Defines Marker, a message with an Object value, an Address2 from com.google.maps.proto, an int
 * kind, a hidden flag and an int shape, along with the hooks its base class bk calls. Class
 * loading registers DEFAULT_INSTANCE in bk.ag_2. Method a returns constants, fresh instances, a
 * MarkerBuilder, the default instance or a parser built once under the class lock.
 */
package com.google.maps.entity;

import com.google.maps.proto.Address2;

public final class Marker extends com.google.ag.bk<Marker, MarkerBuilder> implements com.google.ag.dh {
    public static final Marker DEFAULT_INSTANCE = new Marker();
    private static volatile com.google.ag.dp<Marker> PARSER;
    public Object value;
    public Address2 options;
    public int kind;
    public boolean hidden;
    public int shape;

    static {
        com.google.ag.bk.ag_2.put(Marker.class, Marker.DEFAULT_INSTANCE);
    }

    /**
     * The shape field is set to 0 explicitly, which equals Java's default, while hidden starts
     * false and value and options start null.
     */
    private Marker() {
        this.shape = 0;
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        final int n = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (n) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // This is the field table for du, and it names Icon and StyleRule among its class
                // entries.
                final Object[] array = {"", "", "", "", Icon.class, StyleRule.class, ""};
                final Marker defaultInstance = Marker.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new Marker();
            }
            case 4: {
                return new MarkerBuilder();
            }
            case 5: {
                return Marker.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = Marker.PARSER;
                if (parser == null) {
                    synchronized (Marker.class) {
                        final Object parser2 = Marker.PARSER;
                        // The value is rechecked under the lock: if another thread already stored
                        // a parser, that one is returned instead of a second being made.
                        if (parser2 == null) {
                            final com.google.ag.bm marker = new com.google.ag.bm<Marker>(Marker.DEFAULT_INSTANCE);
                            Marker.PARSER = (com.google.ag.dp<Marker>)marker;
                            return marker;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
