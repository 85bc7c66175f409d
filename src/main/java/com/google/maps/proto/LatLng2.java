/*
 * Two-int message answering the runtime through a(). The empty constructor leaves both ints at 0,
 * so the registered default instance holds 0 and 0.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LatLng2 extends bk<LatLng2, LatLngBuilder> implements dh {
    private static volatile dp<LatLng2> PARSER;

    public static final LatLng2 DEFAULT_INSTANCE;

    public int latE7;

    public int lngE7;

    private LatLng2() {
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Request 4 builds a bare instance with both ints at 0, while request 6 hands back the one
        // shared default instead.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each request 3 allocates a new table over the default instance.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LatLng2();
            case 4:
                return new LatLngBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once the parser exists, this unlocked read of the volatile field returns it
                // without taking the lock.
                dp<LatLng2> parser = PARSER;
                if (parser == null) {
                    synchronized (LatLng2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LatLng2 latLng2 = new LatLng2();
        DEFAULT_INSTANCE = latLng2;
        bk.ag_2.put(LatLng2.class, latLng2);
    }
}
