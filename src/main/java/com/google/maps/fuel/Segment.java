/*
 * Segment links two Stop messages, from and to, with an int kind, and is built through
 * SegmentBuilder; TransitLeg3 keeps a list of these. Its method a turns the method number into an
 * ordinal. That ordinal selects a constant byte, a no-op, a three-entry du, a new instance or
 * builder, DEFAULT_INSTANCE, or the shared bm.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Segment extends bk<Segment, SegmentBuilder> implements dh {
    private static volatile dp<Segment> parser;
    public static final Segment DEFAULT_INSTANCE = new Segment();
    /**
     * Null until set, like to; neither is filled in DEFAULT_INSTANCE.
     */
    public Stop from;
    public int kind;
    public Stop to;

    static {
        // Runs after DEFAULT_INSTANCE is created, since static initializers follow textual order.
        ag_2.put(Segment.class, DEFAULT_INSTANCE);
    }

    private Segment() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // throw null raises a NullPointerException for method 0, before any ordinal is used.
        if (method == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                Segment defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new Segment();
                break;
            case 4:
                result = new SegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // Rechecked under the lock, so concurrent first calls still leave a single bm in
                // parser.
                if (result == null) {
                    synchronized (Segment.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
