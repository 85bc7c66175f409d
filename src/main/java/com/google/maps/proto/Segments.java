/*
 * Wraps a single ce list of Segment records, registering its default instance in bk.ag_2 when the
 * class loads. The a method serves one-based request codes. The array it gives du includes
 * Segment.class, the element type of that list.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Segments extends bk<Segments, SegmentsBuilder> implements dh {
    public static final Segments DEFAULT_INSTANCE = new Segments();
    public ce<Segment> segments;
    private static volatile dp<Segments> PARSER;

    static {
        bk.ag_2.put(Segments.class, DEFAULT_INSTANCE);
    }

    private Segments() {
        // The list field is set to the shared dt.b value; without this line it would stay null.
        this.segments = (ce) dt.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", Segment.class});
            case 3:
                return new Segments();
            case 4:
                return new SegmentsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the bm at most once, taking the lock only while PARSER is still null.
                dp<Segments> parser = PARSER;
                if (parser == null) {
                    synchronized (Segments.class) {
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
