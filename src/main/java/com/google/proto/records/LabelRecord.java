/*
 * Pairs an int count_ with a Diagnostics detail. Its builder type is RecordBuilder, named in the
 * bk type arguments and returned for index 5. The static block builds the single DEFAULT_INSTANCE
 * and registers it in bk.ag_2 under LabelRecord.class. All other work runs through a, whose index
 * picks the operation; the bm parser returned for index 7 is made once and reused.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LabelRecord extends bk<LabelRecord, RecordBuilder> implements dh {
    public static final LabelRecord DEFAULT_INSTANCE;
    private static volatile dp<LabelRecord> PARSER;
    public int count_ = 0;
    private byte memoizedIsInitialized = 2;

    private LabelRecord() {
    }

    static {
        LabelRecord instance = new LabelRecord();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(LabelRecord.class, instance);
    }

    /**
     * Starts null on every instance, DEFAULT_INSTANCE included, since no constructor or
     * initializer sets it.
     */
    public com.google.ah.t.results.Diagnostics detail;

    // Operation by 1-based index: memo get, memo set, message info, new message, new builder, default instance, parser.
    @Override
protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
            {
                // Two entries, as many as the data fields count_ and detail.
                Object[] fields = {"", ""};
                return new du(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new LabelRecord();
            case 4:
                return new RecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp result = PARSER;
                if (result == null) {
                    synchronized (LabelRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
