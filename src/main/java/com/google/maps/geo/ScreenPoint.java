/*
 * Holds two int values, pixelX and pixelY, plus an int flags word as one message type; SegmentInfo
 * keeps one of these in xy_. It has one field fewer than Extent or GeoPoint, and its case 2 array
 * has three entries to match. DEFAULT_INSTANCE is registered under ScreenPoint.class when the
 * class loads, and a(int, Object) supplies new instances, builders and a lazily built parser.
 */
package com.google.maps.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ScreenPoint extends bk<ScreenPoint, ScreenPointBuilder> implements dh {
    public static final ScreenPoint DEFAULT_INSTANCE = new ScreenPoint();
    private static volatile dp<ScreenPoint> PARSER;
    public int flags;
    public int pixelX;
    public int pixelY;

    static {
        bk.ag_2.put(ScreenPoint.class, DEFAULT_INSTANCE);
    }

    private ScreenPoint() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // A fixed 1 for id 1, and case 1 ignores obj; unlike RouteRequest and RouteStep,
                // this class keeps no memoized byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScreenPoint();
            case 4:
                return new ScreenPointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Once the parser is set, this path costs one volatile read and takes no lock.
                dp<ScreenPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final ScreenPoint defaultInstance = DEFAULT_INSTANCE;
}
