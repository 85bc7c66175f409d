/*
 * NestedRecord holds a Stamp bounds, an int count and a SimpleRecord origin. Its a() gives back
 * the default instance, new instances, builders or a single PARSER object created on first
 * request.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NestedRecord extends bk<NestedRecord, NestedRecordBuilder> implements dh {
    public static final NestedRecord DEFAULT_INSTANCE = new NestedRecord();
    /**
     * In every new instance, bounds and origin start null and count starts at 0.
     */
    public Stamp bounds;
    public int count;
    public SimpleRecord origin;

    private NestedRecord() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        // When i == 0, the result is a NullPointerException from throw null, not an
        // UnsupportedOperationException.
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
                return new NestedRecord();
            case 4:
                return new NestedRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<NestedRecord> bm = PARSER;
                if (bm == null) {
                    synchronized (NestedRecord.class) {
                        bm = PARSER;
                        if (bm == null) {
                            bm = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bm;
                        }
                    }
                }
                // Every caller after the first gets this same object, which is built from
                // DEFAULT_INSTANCE.
                return bm;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<NestedRecord> PARSER;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when this
        // put runs.
        ag_2.put(NestedRecord.class, DEFAULT_INSTANCE);
    }
}
