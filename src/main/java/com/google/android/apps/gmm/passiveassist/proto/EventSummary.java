/*
 * Stores an AreaInfo2 and a timestamp in public mutable fields. All runtime requests arrive
 * through method a, where an integer selector picks a new object, a new builder, the shared
 * default or a parser built on first request.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.AreaInfo2;

/**
 * An entry of the profile's actions list: an AreaInfo2 payload and the time it was stored. Bit 2 of
 * bitField0 marks the payload as set, bit 1 the time.
 */
public final class EventSummary extends bk<EventSummary, EventSummaryBuilder> implements dh {
    public int bitField0;
    public AreaInfo2 areaInfo;
    public long timestamp;
    private static volatile dp<EventSummary> PARSER = null;
    public static final EventSummary DEFAULT_INSTANCE = new EventSummary();

    private EventSummary() {
    }

    static {
        // Registers the already-assigned default under EventSummary.class; moved above the
        // DEFAULT_INSTANCE field it would put null, since static initializers run in order.
        bk.ag_2.put(EventSummary.class, DEFAULT_INSTANCE);
    }

    // Message runtime hook; the argument selects the operation to perform.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Subtracting one maps selector 5 to case 4, a fresh EventSummaryBuilder; selector 0 never
        // gets here.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EventSummary();
            case 4:
                return new EventSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EventSummary> parser = PARSER;
                // Checked without the lock first and again inside it, so concurrent first calls
                // still create only one parser; volatile publishes it to other threads.
                if (parser == null) {
                    synchronized (EventSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
