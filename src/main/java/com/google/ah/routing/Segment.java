/*
 * Holds an int index and two eu values, start and end, which stay null until set. a() turns a
 * request index into byte 1, null, a three-entry du over DEFAULT_INSTANCE, a new Segment or
 * SegmentBuilder, the shared instance, or the parser cached in PARSER. Both Route and Session hold
 * a Segment.
 */
package com.google.ah.routing;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.eu;

public final class Segment extends bk<Segment, SegmentBuilder> implements dh {

    public static final Segment DEFAULT_INSTANCE = new Segment();
    private static volatile dp<Segment> PARSER;
    public int index;
    public eu start;
    public eu end;

    private Segment() {

    }

    // Runtime hook; 'which' is the 1-based index of the requested operation.
    @Override
    protected final Object a(int which, Object arg) {
        Object result = null;
        int operation = which - 1;
        if (which == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                // Constant answer: unlike Place, this class keeps no per-instance state behind
                // case 0.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                result = new du(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                });
                break;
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
                result = PARSER;
                if (result == null) {
                    synchronized (Segment.class) {
                        result = PARSER;
                        if (result == null) {
                            // Only reached by the thread holding the lock while PARSER is still
                            // null, so one parser is created per class.
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Registers the default instance once the class initializes.
        bk.ag_2.put(Segment.class, DEFAULT_INSTANCE);
    }
}
