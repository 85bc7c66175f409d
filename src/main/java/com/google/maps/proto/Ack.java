/*
 * Ack has no fields of its own and answers one dispatch method, a, whose one-based selector picks
 * one of seven operations. These are reading or setting a cached initialization byte, building a
 * descriptor, making a fresh instance or builder, returning the shared default, and handing out a
 * lazily created parser. The static initializer builds the default instance and registers it under
 * Ack.class, and the parser is built from that same default.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Ack extends bk<Ack, AckBuilder> implements dh {
    /**
     * Created on first request only; volatile so a thread that skips the lock still sees a fully
     * published parser.
     */
    private static volatile dp<Ack> PARSER;
    /**
     * Set to 2 by the constructor. Case 1 overwrites it with 1 or 0, and case 0 returns whatever
     * is stored.
     */
    private byte initialized;
    public static final Ack defaultInstance;

    private Ack() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // The selector is one-based: method 1 reaches case 0, method 7 reaches case 6, and
        // anything outside 1..7 falls to default and throws.
        switch (method - 1) {
            case 0: {
                Object memoized = this.initialized;
                return memoized;
            }
            case 1: {
                // Example: a(2, null) stores 0 and a(2, obj) stores 1; a later a(1, x) returns
                // that byte boxed as an Object.
                byte flag = (byte)uninitialized;
                if (params != null) {
                    flag = 1;
                }
                this.initialized = flag;
                return null;
            }
            case 2: {
                return new du(Ack.defaultInstance, "", new Object[0]);
            }
            case 3: {
                return new Ack();
            }
            case 4: {
                return new AckBuilder();
            }
            case 5: {
                return Ack.defaultInstance;
            }
            case 6: {
                // Double-checked locking: the unlocked read skips the lock once a parser exists,
                // and the re-read under the lock keeps two threads from each building one.
                dp<Ack> parser = Ack.PARSER;
                if (parser == null) {
                    synchronized (Ack.class) {
                        parser = Ack.PARSER;
                        if (parser == null) {
                            Ack.PARSER = parser = new bm<>(Ack.defaultInstance);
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
        // Runs before any static use of Ack, so defaultInstance is set by the time a or AckBuilder
        // reads it.
        defaultInstance = new Ack();
        bk.ag_2.put(Ack.class, Ack.defaultInstance);
    }
}
