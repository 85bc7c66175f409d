/*
 * Pairs a TimingInfo with a timestamp in public fields and answers runtime requests through method
 * a. Its integer selector chooses a new instance, a new builder, the shared default or a parser
 * created once and reused.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.TimingInfo;

/**
 * An entry of the profile's tasks list: a TimingInfo payload and the time it was stored. Bit 2 of
 * bitField0 marks the payload as set, bit 1 the time.
 */
public final class TimingEntry extends bk<TimingEntry, TimingEntryBuilder> implements dh {
    public int bitField0;
    public TimingInfo timingInfo;
    public long timestamp;
    private static volatile dp<TimingEntry> PARSER = null;
    public static final TimingEntry DEFAULT_INSTANCE = new TimingEntry();

    private TimingEntry() {
    }

    static {
        // Must stay below DEFAULT_INSTANCE: static initializers run in order, so the default is
        // already built when this runs.
        bk.ag_2.put(TimingEntry.class, DEFAULT_INSTANCE);
    }

    // Message runtime hook; the argument selects the operation to perform.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Selector 2 lands on case 1 and returns null; selector 1 lands on case 0 and returns the
        // byte 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimingEntry();
            case 4:
                return new TimingEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TimingEntry> parser = PARSER;
                // Fast path without the lock; after locking, PARSER is read again so a parser made
                // meanwhile by another thread is reused.
                if (parser == null) {
                    synchronized (TimingEntry.class) {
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
