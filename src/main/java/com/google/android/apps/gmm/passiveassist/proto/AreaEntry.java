/*
 * Pairs an AreaInfo with a timestamp in public mutable fields. The runtime reaches it only through
 * method a, which maps an integer selector to a new instance, a new builder, the shared default or
 * a parser made once.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.AreaInfo;

/**
 * An entry of the profile's schedules list: an AreaInfo payload and the time it was stored. Bit 2 of
 * bitField0 marks the payload as set, bit 1 the time.
 */
public final class AreaEntry extends bk<AreaEntry, AreaEntryBuilder> implements dh {
    public int bitField0;
    public AreaInfo areaInfo;
    public long timestamp;
    private static volatile dp<AreaEntry> PARSER = null;
    public static final AreaEntry DEFAULT_INSTANCE = new AreaEntry();

    private AreaEntry() {
    }

    static {
        // Must follow the DEFAULT_INSTANCE field: static initializers run in textual order, so
        // placed earlier it would register null.
        bk.ag_2.put(AreaEntry.class, DEFAULT_INSTANCE);
    }

    // Message runtime hook; the argument selects the operation to perform.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // The selector is shifted down by one, so 7 reaches case 6 and yields the parser;
        // selectors above 7 or below 0 throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AreaEntry();
            case 4:
                return new AreaEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<AreaEntry> parser = PARSER;
                // The volatile fast path skips the lock once PARSER is set; rereading under the
                // class lock stops two threads from each making one.
                if (parser == null) {
                    synchronized (AreaEntry.class) {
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
