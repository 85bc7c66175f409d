/*
 * Holds an int kind, a Payload2 category, a nested ResponseHeader, and data that starts as q.a
 * instead of null, in a bk-based message built by EntryRecordBuilder. Unlike the flag-free
 * messages, it keeps a byte that code 1 of a reads and code 2 overwrites. The other codes return a
 * du, new objects, DEFAULT_INSTANCE or a shared bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class EntryRecord extends bk<EntryRecord, EntryRecordBuilder> implements dh {
    private static volatile dp<EntryRecord> PARSER;
    public static final EntryRecord DEFAULT_INSTANCE = new EntryRecord();
    public int kind;
    public com.google.maps.gmm.proto3.Payload2 category;
    public ResponseHeader header;
    /**
     * Starts at 2, a value case 1 can never write, so a(1, x) returns 2 until a(2, x) has run at
     * least once.
     */
    private byte initialized = (byte) 2;
    public q data = q.a;

    static {
        bk.ag_2.put(EntryRecord.class, DEFAULT_INSTANCE);
    }

    private EntryRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                // Any non-null obj stores 1 and null stores 0. For example, after a(2, "") a later
                // a(1, null) returns 1.
                byte isInitialized = (byte) (obj != null ? 1 : 0);
                this.initialized = isInitialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new EntryRecord();
            case 4:
                return new EntryRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj3 = PARSER;
                if (obj3 != null) {
                    return obj3;
                }
                synchronized (EntryRecord.class) {
                    // obj2 is reread from PARSER under the lock, so a bm created by another thread
                    // in the meantime is returned rather than replaced.
                    obj2 = PARSER;
                    if (obj2 == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        obj2 = bmVar;
                        PARSER = bmVar;
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
