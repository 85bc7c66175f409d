/*
 * Timing holds rank and score ints and a long timestamp. Its a() gives back the default instance,
 * new Timings, TimingBuilders or a PARSER object that is built once and reused.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends bk<Timing, TimingBuilder> implements dh {
    public static final Timing DEFAULT_INSTANCE = new Timing();
    public int rank;
    public int score;
    public long timestamp;

    /**
     * The constructor is private, so outside code cannot construct a Timing directly, and a()
     * creates instances for i = 4.
     */
    private Timing() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Timing();
            case 4:
                return new TimingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking over the volatile PARSER means at most one object is
                // created, even when threads race here.
                dp<Timing> bm = PARSER;
                if (bm == null) {
                    synchronized (Timing.class) {
                        bm = PARSER;
                        if (bm == null) {
                            bm = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bm;
                        }
                    }
                }
                return bm;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<Timing> PARSER;

    static {
        // Must follow DEFAULT_INSTANCE in source order, or the put would run while that field is
        // still null.
        ag_2.put(Timing.class, DEFAULT_INSTANCE);
    }
}
