/*
 * Holds an int count_ and a TimingRecord item. The static block builds the one shared
 * DEFAULT_INSTANCE and registers it in bk.ag_2 under AuditRecord.class. All behavior goes through
 * a, whose index picks the operation. The only state those calls share is the memo byte on each
 * record and the PARSER slot on the class, which is filled on the first request.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AuditRecord extends bk<AuditRecord, AuditRecordBuilder> implements dh {
    public static final AuditRecord DEFAULT_INSTANCE;
    private static volatile dp<AuditRecord> PARSER;
    public int count_ = 0;
    /**
     * Starts at 2, a value case 1 never stores (it stores only 1 or 0), so reading 2 means no
     * write has happened yet.
     */
    private byte memoizedIsInitialized = 2;

    private AuditRecord() {
    }

    static {
        AuditRecord instance = new AuditRecord();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(AuditRecord.class, instance);
    }

    public TimingRecord item;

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
                Object[] fields = {"", ""};
                return new du(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new AuditRecord();
            case 4:
                return new AuditRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp result = PARSER;
                if (result == null) {
                    // The lock is taken only when the first volatile read saw null; the recheck
                    // inside stops two racing threads from both storing a bm.
                    synchronized (AuditRecord.class) {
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
