/*
 * Holds a list of tag strings plus sequence, priority and score values, and serves framework
 * requests through one dispatch method keyed by operation id. The class registers DEFAULT_INSTANCE
 * in ag_2 on load. ScheduleResponse holds a list of this type and names ScheduleEntry.class in its
 * own entry table.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ScheduleEntry extends bk<ScheduleEntry, ScheduleEntryBuilder> implements dh {

    public static final ScheduleEntry DEFAULT_INSTANCE;
    private static volatile dp<ScheduleEntry> parser;

    static {
        DEFAULT_INSTANCE = new ScheduleEntry();
        ag_2.put(ScheduleEntry.class, DEFAULT_INSTANCE);
    }

    public ce<String> tags;
    public int sequence;
    public int priority;
    public float score;

    private ScheduleEntry() {
        // tags starts at the shared dt.b object, so every new instance begins with that same
        // reference until something replaces it.
        this.tags = (ce<String>) (ce) dt.b;
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            // Id 1 always reports 1 here because there is no memoized byte, and id 2 does nothing.
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // PresentationType's verifier is the third of these five entries.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", PresentationType.getVerifier(),
                        "", ""
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ScheduleEntry();
            }
            case 4: {
                return new ScheduleEntryBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<ScheduleEntry> parser = null;
                // The reread inside the lock ensures that only one bm is ever created, even when
                // two threads arrive here at once.
                if ((parser = ScheduleEntry.parser) == null) {
                    synchronized (ScheduleEntry.class) {
                        if ((parser = ScheduleEntry.parser) == null) {
                            ScheduleEntry.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
