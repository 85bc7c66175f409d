/*
 * Defines a final type with three longs, a Trip5, a label and an int state, whose default instance
 * is made and put into bk.ag_2 during class loading. Method a returns, selected by n - 1, a byte,
 * null, a du over a six-entry array, new instances or builders, the default, or a lazily created
 * shared bm.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Trip5;

public final class PollUpdate extends bk<PollUpdate, PollUpdateBuilder> implements dh {
    /**
     * Set at most once, inside case 6.
     */
    private static volatile dp<PollUpdate> parser;

    public static final PollUpdate DEFAULT_INSTANCE;
    public long sequence;
    public long startTime;
    public long endTime;
    public Trip5 location;
    public String label;
    public int state;

    static {
        DEFAULT_INSTANCE = new PollUpdate();
        bk.ag_2.put(PollUpdate.class, DEFAULT_INSTANCE);
    }

    private PollUpdate() {
        // label starts empty rather than null; location stays null until set, and the numeric
        // fields start at 0.
        this.label = "";
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 6 gives n2 = 5 and returns DEFAULT_INSTANCE itself, the same object the
        // static block registered.
        final int n2 = n - 1;
        if (n == 0) {
            throw null;
        }
        dp<PollUpdate> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                return new du((bk) PollUpdate.DEFAULT_INSTANCE, "", array = new Object[] { "", "", "", "", "", "" });
            }
            case 3: {
                return new PollUpdate();
            }
            case 4: {
                return new PollUpdateBuilder();
            }
            case 5: {
                return PollUpdate.DEFAULT_INSTANCE;
            }
            case 6: {
                parser = (dp<PollUpdate>) PollUpdate.parser;
                if (parser == null) {
                    synchronized (PollUpdate.class) {
                        parser = (dp<PollUpdate>) PollUpdate.parser;
                        if (parser == null) {
                            PollUpdate.parser = (dp<PollUpdate>) (parser = (dp<PollUpdate>) new bm((bk) PollUpdate.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
