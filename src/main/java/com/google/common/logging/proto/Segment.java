/*
 * Holds a segment record with start and end endpoint ints, a transfer flag, a duration in seconds,
 * a name and bitField0. Through a(int, Object) it returns the default instance, new Segment or
 * SegmentBuilder objects, or a parser built once under a lock. The default instance is put into
 * ag_2 at class initialization.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Segment extends bk<Segment, SegmentBuilder> implements dh {
    private static volatile dp<Segment> PARSER;
    public static final Segment DEFAULT_INSTANCE = new Segment();
    public int bitField0;
    public int startEndpoint;
    public int endEndpoint;
    public boolean isTransfer;
    public int durationSeconds;
    /**
     * Starts empty rather than null, so the default instance also has a non-null name.
     */
    public String name = "";

    static {
        bk.ag_2.put(Segment.class, DEFAULT_INSTANCE);
    }

    private Segment() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This array has seven entries, with PhotoStatusUtil's verifier third and empty
                // strings in the other positions.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PhotoStatusUtil.getVerifier(), "", "", "", ""});
            case 3:
                return new Segment();
            case 4:
                return new SegmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Segment> parser = PARSER;
                // Double-checked creation: the lock on Segment.class is taken only while PARSER is
                // null. The recheck inside it prevents a second parser from replacing the first.
                if (parser == null) {
                    synchronized (Segment.class) {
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
