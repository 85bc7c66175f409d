/*
 * RepeatedRecord holds a long duration, a kind code and a list of NestedRecord entries. Its a()
 * supplies the default instance, new instances, builders or one PARSER object that is created
 * lazily and then shared.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RepeatedRecord extends bk<RepeatedRecord, RepeatedRecordBuilder> implements dh {
    public static final RepeatedRecord DEFAULT_INSTANCE = new RepeatedRecord();
    public long duration;
    /**
     * Starts as the static dt.b object shared by all new instances, and the raw cast converts it
     * to ce<NestedRecord>.
     */
    public ce<NestedRecord> items = (ce<NestedRecord>) (ce) dt.b;
    public int kind;

    private RepeatedRecord() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // With i = 5 the switch reaches case 4 and returns a new RepeatedRecordBuilder, while
        // negative i falls to the default and throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", NestedRecord.class});
            case 3:
                return new RepeatedRecord();
            case 4:
                return new RepeatedRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RepeatedRecord> bm = PARSER;
                if (bm == null) {
                    synchronized (RepeatedRecord.class) {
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

    /**
     * The field is volatile so that a PARSER published by one thread is seen fully built by other
     * threads reading it without the lock.
     */
    private static volatile dp<RepeatedRecord> PARSER;

    static {
        ag_2.put(RepeatedRecord.class, DEFAULT_INSTANCE);
    }
}
