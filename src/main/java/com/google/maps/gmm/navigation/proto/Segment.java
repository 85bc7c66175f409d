/*
 * Segment is a message type with highlighted and hidden flags, an icon span, an int mode, a nested
 * Style and an int scale. It keeps one default instance registered at class load and a
 * SegmentBuilder seeded from it. Its method a hands out that default, new instances, builders, a
 * du over the default and a parser created once.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.TransitTextSpan;

public final class Segment extends bk<Segment, SegmentBuilder> implements dh {
    public static final Segment DEFAULT_INSTANCE;
    private static volatile dp<Segment> PARSER;
    public boolean highlighted;
    public TransitTextSpan icon;
    public boolean hidden;
    public int mode;
    public Style style;
    /**
     * Unlike the other int fields, scale starts at 1, so the default instance and every new
     * Segment hold 1 until it is changed.
     */
    public int scale = 1;

    private Segment() {
    }

    static {
        Segment instance = new Segment();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Segment.class, instance);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        int i = method - 1;
        if (method != 0) {
            if (i == 0) {
                return (byte) 1;
            }
            if (i != 1) {
                if (i == 2) {
                    // The last entry is TravelModesVerifier.INSTANCE, whose a accepts only the
                    // ints 0 through 6.
                    Object[] objects = {"", "", "", "", "", "", TravelModes.getVerifier()};
                    Segment segment = DEFAULT_INSTANCE;
                    return new du(segment, "", objects);
                } else if (i == 3) {
                    return new Segment();
                } else {
                    if (i == 4) {
                        return new SegmentBuilder();
                    }
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i == 6) {
                        dp<Segment> parser = PARSER;
                        if (parser == null) {
                            synchronized (Segment.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    throw new UnsupportedOperationException();
                }
            } else {
                return null;
            }
        } else {
            throw null;
        }
    }
}
