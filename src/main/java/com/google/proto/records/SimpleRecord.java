/*
 * Declares no data fields, so case 2 hands du an empty array. The static block builds the single
 * DEFAULT_INSTANCE and registers it in bk.ag_2 keyed by SimpleRecord.class. Method a serves each
 * request by an index from 1 to 7. It builds records and SimpleRecordBuilder objects on demand,
 * while the bm parser is created only once.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SimpleRecord extends bk<SimpleRecord, SimpleRecordBuilder> implements dh {
    public static final SimpleRecord DEFAULT_INSTANCE;
    private static volatile dp<SimpleRecord> PARSER;
    private byte memoizedIsInitialized = 2;

    private SimpleRecord() {
    }

    static {
        SimpleRecord instance = new SimpleRecord();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(SimpleRecord.class, instance);
    }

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
                Object[] fields = new Object[0];
                return new du(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new SimpleRecord();
            case 4:
                return new SimpleRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp result = PARSER;
                // Example: two threads both read null here; the first to take the lock builds and
                // stores the bm, and the second rereads PARSER inside the lock and returns that
                // same object.
                if (result == null) {
                    synchronized (SimpleRecord.class) {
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
