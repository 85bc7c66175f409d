/*
 * Holds a trace entry made of a nested Workflow, an int kind and a long start time. The static
 * block registers DEFAULT_INSTANCE in ag_2 through the qualified com.google.ag.bk name when the
 * class initializes. a(...) answers operations 1 to 7 like its siblings and rejects every other
 * number.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TraceEntry
        extends com.google.ag.bk<TraceEntry, TraceEntryBuilder>
        implements dh {
    public static final TraceEntry DEFAULT_INSTANCE = new TraceEntry();
    private static volatile dp<TraceEntry> PARSER;

    static {
        com.google.ag.bk.ag_2.put(TraceEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts null until assigned.
     */
    public Workflow workflow;
    public int kind;
    public long startTime;

    private TraceEntry() {
    }

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // Operation 0 is refused with a NullPointerException before the switch.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "", "",
                        });
            case 3:
                return new TraceEntry();
            case 4:
                return new TraceEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A local copy of PARSER avoids a second volatile read on the fast path; the
                // synchronized block and re-read make sure only one bm is stored.
                dp<TraceEntry> response = PARSER;
                if (response == null) {
                    synchronized (TraceEntry.class) {
                        response = PARSER;
                        if (response == null) {
                            bm bm = new bm(DEFAULT_INSTANCE);
                            PARSER = bm;
                            response = bm;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
