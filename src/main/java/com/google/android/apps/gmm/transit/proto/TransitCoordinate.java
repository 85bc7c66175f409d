/*
 * Holds two int values, latitudeE6_ and longitudeE6_, both zero until set, in a bk subclass with
 * one shared default instance created in the static block and handed to ag_2. Callers reach it
 * through a(int, Object): the code minus one selects the answer, from a constant byte 1 to a du
 * over two entries, a new instance, a new TransitCoordinateBuilder, the default instance or the
 * shared parser.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitCoordinate extends bk<TransitCoordinate, TransitCoordinateBuilder> implements dh {
    /**
     * Volatile so that a thread reading a non-null PARSER outside the lock sees a fully built
     * object; the locked recheck in case 6 keeps more than one from being created.
     */
    private static volatile dp<TransitCoordinate> PARSER;
    public static final TransitCoordinate DEFAULT_INSTANCE;
    public int latitudeE6_;
    public int longitudeE6_;

    static {
        // Runs once at class load, so every case of a() that reads DEFAULT_INSTANCE (2, 5 and 6)
        // sees this same object.
        TransitCoordinate tc = new TransitCoordinate();
        DEFAULT_INSTANCE = tc;
        ag_2.put(TransitCoordinate.class, tc);
    }

    private TransitCoordinate() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        int operation = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (operation) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new TransitCoordinate();
                case 4:
                    return new TransitCoordinateBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The shared parser is created lazily on first use.
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitCoordinate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = created;
                                PARSER = created;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
