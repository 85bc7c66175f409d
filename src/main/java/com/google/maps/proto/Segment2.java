/*
 * Holds a kind, a count and a nested Measurement body, and is itself the header type inside
 * Envelope4. Its static block creates the default instance and then stores it in bk.ag_2; method a
 * returns that instance, new ones, builders, a du or a lazily created parser by index.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Segment2 extends bk<Segment2, SegmentBuilder2> implements dh {
    public static final Segment2 DEFAULT_INSTANCE;
    public int kind;
    public Measurement body;
    public int count;
    private static volatile dp<Segment2> PARSER;

    private Segment2() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                // No initialized byte is kept, so case 0 answers 1 on every call and case 1 does
                // nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new Segment2();
            case 4:
                return new SegmentBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                if ((result = PARSER) == null) {
                    Class<Segment2> clz = Segment2.class;
                    synchronized (clz) {
                        result = PARSER;
                        if (result == null) {
                            PARSER = (dp<Segment2>) (result = new bm<Segment2>(DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The put below reads DEFAULT_INSTANCE, so this assignment has to come first; swapping the
        // two would not compile.
        DEFAULT_INSTANCE = new Segment2();
        Class<Segment2> clz = Segment2.class;
        bk.ag_2.put(clz, DEFAULT_INSTANCE);
    }
}
