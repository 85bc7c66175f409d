/*
 * Marker3 has no fields of its own and answers a one-based, seven-way dispatch method. The cases
 * read or set a cached initialization byte, build a descriptor with an empty array, create
 * instances and builders, return the shared default, or hand out a parser created once. The static
 * initializer builds the default and registers it under Marker3.class before any of these cases
 * can read it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Marker3 extends bk<Marker3, MarkerBuilder3> implements dh {
    private static volatile dp<Marker3> PARSER;
    public static final Marker3 defaultInstance;
    /**
     * Holds 2 after construction; afterwards only case 1 writes it, with 1 or 0.
     */
    private byte initialized;

    private Marker3() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // Method minus one picks the case: 1 gives case 0 and 7 gives case 6, and any other value
        // throws.
        switch (method - 1) {
            case 0: {
                Object memoized = this.initialized;
                return memoized;
            }
            case 1: {
                // Starts from 0 and becomes 1 only for non-null params, so a(2, null) marks the
                // object with 0.
                byte flag = (byte)uninitialized;
                if (params != null) {
                    flag = 1;
                }
                this.initialized = flag;
                return null;
            }
            case 2: {
                return new du(Marker3.defaultInstance, "", new Object[0]);
            }
            case 3: {
                return new Marker3();
            }
            case 4: {
                return new MarkerBuilder3();
            }
            case 5: {
                return Marker3.defaultInstance;
            }
            case 6: {
                // Checking PARSER again inside the lock stops a second thread from replacing a
                // parser that another thread has just built.
                dp<Marker3> parser = Marker3.PARSER;
                if (parser == null) {
                    synchronized (Marker3.class) {
                        parser = Marker3.PARSER;
                        if (parser == null) {
                            Marker3.PARSER = parser = new bm<>(Marker3.defaultInstance);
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
        // Must precede every use of defaultInstance; cases 2, 5 and 6 and MarkerBuilder3 all
        // depend on it.
        defaultInstance = new Marker3();
        bk.ag_2.put(Marker3.class, Marker3.defaultInstance);
    }
}
