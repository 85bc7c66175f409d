/*
 * Defines a message type carrying an int count and a SearchResponse settings value. Class loading
 * creates the shared default instance and puts it into bk.ag_2 under DeltaRecord.class. After
 * that, the dispatch method a answers numbered requests, returning the flag, a du, a new
 * DeltaRecord or DeltaRecordBuilder, the default, or a parser built on first use.
 */
package com.google.ah.radio.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.query.SearchResponse;

public final class DeltaRecord extends bk<DeltaRecord, DeltaRecordBuilder> implements dh {
    private static volatile dp<DeltaRecord> PARSER;
    public static final DeltaRecord DEFAULT_INSTANCE;
    public int count;
    public SearchResponse settings;
    /**
     * Starts at 2, which the setter case never writes, so a read of 2 means the flag was never
     * set.
     */
    private byte memoizedIsInitialized = 2;

    private DeltaRecord() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Requests count from 1. So i = 1 reads the flag, i = 7 returns the parser, and i = 0
        // throws a NullPointerException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 1) {
            this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
            return null;
        } else if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else {
            if (i2 == 3) {
                return new DeltaRecord();
            }
            if (i2 == 4) {
                return new DeltaRecordBuilder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            // Any other index, such as 8 or -1, ends with UnsupportedOperationException.
            if (i2 != 6) {
                throw new UnsupportedOperationException();
            }
            dp<DeltaRecord> responseMessage = PARSER;
            if (responseMessage == null) {
                // PARSER is checked again inside the lock, so threads that race past the outer
                // null test share a single bm.
                synchronized (DeltaRecord.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        PARSER = bmVar;
                        responseMessage = bmVar;
                    }
                }
            }
            return responseMessage;
        }
    }

    static {
        // DEFAULT_INSTANCE must exist before a builder or parser is made, because both take it.
        DeltaRecord deltaRecord = new DeltaRecord();
        DEFAULT_INSTANCE = deltaRecord;
        bk.ag_2.put(DeltaRecord.class, deltaRecord);
    }
}
