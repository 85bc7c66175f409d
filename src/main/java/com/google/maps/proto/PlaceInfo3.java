/*
 * Holds four string fields and an int priority for a place, with one default instance registered
 * in bk.ag_2 when the class loads. Callers reach construction, building and parsing through a. Its
 * request codes select a fixed byte, nothing, a du description, a new record, a PlaceInfoBuilder3,
 * the default instance or the shared parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceInfo3 extends bk<PlaceInfo3, PlaceInfoBuilder3> implements dh {
    public static final PlaceInfo3 DEFAULT_INSTANCE = new PlaceInfo3();
    public String name = "";
    public String address = "";
    public String phone = "";
    public String website = "";
    public int priority;

    private static volatile dp<PlaceInfo3> PARSER;

    static {
        bk.ag_2.put(PlaceInfo3.class, DEFAULT_INSTANCE);
    }

    private PlaceInfo3() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Code 1 returns the byte 1 and code 2 returns null; neither touches instance state in
        // this class.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PlaceInfo3();
            case 4:
                return new PlaceInfoBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller to find PARSER null under the lock creates the bm, and
                // every other caller reuses it.
                dp<PlaceInfo3> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceInfo3.class) {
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
