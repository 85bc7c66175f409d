/*
 * Coordinates keeps int latitudeE7, int mode, a source string and int flags, each zero or empty by
 * default, and routes bk's numbered requests through a(). Those requests range from building fresh
 * Coordinates or CoordinatesBuilder objects to handing back DEFAULT_INSTANCE or a single cached
 * bm. Class initialization registers DEFAULT_INSTANCE in ag_2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Coordinates extends bk<Coordinates, CoordinatesBuilder> implements dh {
    public static final Coordinates DEFAULT_INSTANCE = new Coordinates();
    private static volatile dp<Coordinates> PARSER;
    public int latitudeE7 = 0;
    public int mode = 0;
    public String source = "";
    public int flags = 0;

    private Coordinates() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Requests are numbered from one while cases start at zero; code 4, for example, becomes
        // case 3 and yields a new Coordinates.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", TravelMode.validator(), ""});
            case 3:
                return new Coordinates();
            case 4:
                return new CoordinatesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Without the second read inside the synchronized block, two threads that both saw
                // null could each build and publish a separate bm.
                dp<Coordinates> parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinates.class) {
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
        ag_2.put(Coordinates.class, DEFAULT_INSTANCE);
    }
}
