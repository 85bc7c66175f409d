/*
 * Models a message with an int flags word and street and city strings, served through the dispatch
 * in a. One default is created at class load and put into bk.ag_2. The parser is built on the
 * first request and kept.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Place extends bk<Place, PlaceBuilder> implements dh {
    
    public static final Place DEFAULT_INSTANCE;
    private static volatile dp<Place> PARSER;
    public int flags;
    public String street;
    public String city;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 throws a NullPointerException through throw null.
        if (ordinal == 0) {
            throw null;
        }
        // Each case is the ordinal minus one. An ordinal of 8 or more, or below 0, reaches default
        // and throws UnsupportedOperationException.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Place();
            }
            case 2: {
                return new du(Place.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return new PlaceBuilder();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Place.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Place> parser = Place.PARSER;
                // Once PARSER is set, callers skip the lock. Before that, the second read inside
                // the lock keeps the bm unique.
                if (parser == null) {
                    synchronized (Place.class) {
                        parser = Place.PARSER;
                        if (parser == null) {
                            parser = (Place.PARSER = new bm<Place>(Place.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Place();
        bk.ag_2.put(Place.class, DEFAULT_INSTANCE);
    }
    
    private Place() {
        // street and city start non-null.
        this.street = "";
        this.city = "";
    }
}
