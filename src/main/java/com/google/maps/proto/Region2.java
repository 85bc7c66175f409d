/*
 * Holds a region as two names and an int code, with a default instance put into bk.ag_2 once at
 * class load. Its a method maps one-based request codes to a fixed byte, nothing, a du
 * description, fresh records or builders, the default instance, or a lazily built parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Region2 extends bk<Region2, RegionBuilder2> implements dh {
    public static final Region2 DEFAULT_INSTANCE = new Region2();
    public String displayName = "";
    public String shortName = "";
    public int code;

    private static volatile dp<Region2> PARSER;

    static {
        bk.ag_2.put(Region2.class, DEFAULT_INSTANCE);
    }

    private Region2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Three entries are passed with DEFAULT_INSTANCE, and a new du is built for each
                // request.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Region2();
            case 4:
                return new RegionBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read serves every call after the first; the locked re-read covers
                // two threads arriving before PARSER is set.
                dp<Region2> parser = PARSER;
                if (parser == null) {
                    synchronized (Region2.class) {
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
