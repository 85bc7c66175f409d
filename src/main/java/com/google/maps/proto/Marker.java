/*
 * A message with no data fields: a(n, object) still serves all seven numbered requests, keeps an
 * initialization flag and passes an empty array when it builds the du. Class loading registers
 * DEFAULT_INSTANCE under Marker.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Marker
extends bk<Marker, MarkerBuilder>
implements dh {
    public static final Marker DEFAULT_INSTANCE = new Marker();
    /**
     * Stays 2 until a(2, object) stores 1 for a non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile dp<Marker> PARSER;

    static {
        bk.ag_2.put(Marker.class, DEFAULT_INSTANCE);
    }

    private Marker() {
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        // n = 0 throws NullPointerException through throw null; n from 1 to 7 maps to cases 0 to 6
        // below.
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = object != null ? (byte)1 : (byte)0;
                return null;
            }
            case 2: {
                // This is a zero-length array rather than null; Ping passes null here instead, so
                // the two field-less messages differ at this step.
                Object[] objects = new Object[0];
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Marker();
            }
            case 4: {
                return new MarkerBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Marker> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Marker.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
