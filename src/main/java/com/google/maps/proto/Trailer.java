/*
 * Trailer has no fields of its own and answers a one-based, seven-way dispatch method. The cases
 * read or set a cached initialization byte, build a descriptor with an empty array, create
 * instances and builders, return the shared default, or return a parser created on first demand.
 * The static initializer builds the default and registers it under Trailer.class, and the parser
 * is built from that default.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Trailer extends bk<Trailer, TrailerBuilder> implements dh {
    /**
     * Constructor value is 2; only case 1 writes it afterwards, choosing 1 when params is non-null
     * and 0 otherwise.
     */
    private byte initialized;
    private static volatile dp<Trailer> PARSER;
    public static final Trailer defaultInstance;

    private Trailer() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // Example: a(7, x) reaches case 6 and returns the parser; a(9, x) reaches default and
        // throws.
        switch (method - 1) {
            case 0: {
                Object memoized = this.initialized;
                return memoized;
            }
            case 1: {
                byte flag = (byte)uninitialized;
                if (params != null) {
                    flag = 1;
                }
                this.initialized = flag;
                return null;
            }
            case 2: {
                return new du(Trailer.defaultInstance, "", new Object[0]);
            }
            case 3: {
                return new Trailer();
            }
            case 4: {
                return new TrailerBuilder();
            }
            case 5: {
                return Trailer.defaultInstance;
            }
            case 6: {
                // The unlocked volatile read serves every call after the first; the lock and
                // re-check guard only the creation.
                dp<Trailer> parser = Trailer.PARSER;
                if (parser == null) {
                    synchronized (Trailer.class) {
                        parser = Trailer.PARSER;
                        if (parser == null) {
                            Trailer.PARSER = parser = new bm<>(Trailer.defaultInstance);
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Sets defaultInstance before any case of a or TrailerBuilder can read it.
        defaultInstance = new Trailer();
        bk.ag_2.put(Trailer.class, Trailer.defaultInstance);
    }
}
