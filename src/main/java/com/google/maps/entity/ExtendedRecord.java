/*
 * ExtendedRecord holds flags, kind and level ints, a q payload and a long timestamp. Its a()
 * returns, by i, the default instance, new instances, builders or a PARSER object that is created
 * once and then reused.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class ExtendedRecord extends bk<ExtendedRecord, ExtendedRecordBuilder> implements dh {
    public static final ExtendedRecord DEFAULT_INSTANCE = new ExtendedRecord();
    public int flags;
    public int kind;
    public int level;
    /**
     * Starts as the static q.a, the same object in every new instance, while the number fields
     * start at 0.
     */
    public q payload = q.a;
    public long timestamp;

    private ExtendedRecord() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        // throw null raises a NullPointerException, so i == 0 is rejected before the switch.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ExtendedRecord();
            case 4:
                return new ExtendedRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The value is read into a local so the fast path reads the volatile field only
                // once. The second check under the class lock keeps two threads from each creating
                // an object.
                dp<ExtendedRecord> bm = PARSER;
                if (bm == null) {
                    synchronized (ExtendedRecord.class) {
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

    private static volatile dp<ExtendedRecord> PARSER;

    static {
        // Registers DEFAULT_INSTANCE under ExtendedRecord.class through ag_2.put when the class
        // initializes.
        ag_2.put(ExtendedRecord.class, DEFAULT_INSTANCE);
    }
}
