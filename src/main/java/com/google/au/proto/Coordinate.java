/*
 * Holds two ints and a float, all starting at Java's zero defaults. Its a() dispatch is shared
 * with the other messages in this package: the constant byte 1, a du description, a fresh
 * instance, a new CoordinateBuilder, the shared default, and a parser built once. The default is
 * registered in bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Coordinate extends bk<Coordinate, CoordinateBuilder> implements dh {
    private static volatile dp<Coordinate> PARSER;
    public static final Coordinate DEFAULT_INSTANCE = new Coordinate();
    public int b;
    public int c;
    public float d;

    private Coordinate() {
    }

    static {
        bk.ag_2.put(Coordinate.class, DEFAULT_INSTANCE);
    }

    // Runtime dispatch: 0 initialized state, 1 set it, 2 message info, 3 new message,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array carries TravelModes.internalValueVerifier(), which is
                // TravelModeVerifier2.INSTANCE and accepts only 0 through 3. For example, 2 passes
                // because forNumber(2) is 3, while 4 fails because forNumber(4) is 0.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", TravelModes.internalValueVerifier(), ""});
            case 3:
                return new Coordinate();
            case 4:
                return new CoordinateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Coordinate> parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinate.class) {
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
}
