/*
 * Holds an int id and two ScreenPoint ends, start and end, both null until assigned. The private
 * constructor runs only through the static block and case 3 of a. a also returns a
 * SegmentPairBuilder, the registered default instance, a du built over a three-entry array, or a
 * parser created lazily under the class lock.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class SegmentPair extends bk<SegmentPair, SegmentPairBuilder> implements dh {
    public static final SegmentPair DEFAULT_INSTANCE;
    private static volatile dp<SegmentPair> PARSER;
    public int id;
    public ScreenPoint start;
    /**
     * start and end are independent, and nothing here ties one to the other or requires both to be
     * set.
     */
    public ScreenPoint end;

    private SegmentPair() {
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SegmentPair();
            case 4:
                return new SegmentPairBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SegmentPair> p = PARSER;
                if (p == null) {
                    synchronized (SegmentPair.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            // Any code outside 1 to 7 lands here and throws UnsupportedOperationException rather
            // than returning null.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new SegmentPair();
        ag_2.put(SegmentPair.class, DEFAULT_INSTANCE);
    }
}
