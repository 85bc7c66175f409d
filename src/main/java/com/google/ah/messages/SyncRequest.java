/*
 * Holds three single LabelSource fields, a list of them, and a memoized initialization byte that a
 * reports and updates. Its a method answers the same operation numbers as SyncDetails, with
 * LabelSource.class in its field layout, and creates its parser once on first request.
 */
package com.google.ah.messages;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SyncRequest extends bo<SyncRequest, SyncRequestBuilder> implements dh {
    private static volatile dp<SyncRequest> parser;
    public static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
    public int bitField0;   
    public LabelSource primary;   
    public LabelSource secondary;   
    public LabelSource tertiary; 
    /**
     * Every new instance starts with items pointing at the object held in dt.b; the cast through
     * raw ce lets it be stored as a list of LabelSource.
     */
    public ce<LabelSource> items = (ce<LabelSource>) (ce) dt.b;
    /**
     * The value 2 means not yet set. Operation 2 stores 0 when obj is null and 1 otherwise, and
     * operation 1 returns what is stored, so a(2, null) followed by a(1, null) gives 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ag_2.put(SyncRequest.class, DEFAULT_INSTANCE);
    }

    private SyncRequest() {
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object a(int i, Object obj) {
        Object[] info;
        SyncRequest mes;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:

                byte b;
                if (obj == null) {
                    b = (byte) 0;
                } else {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                info = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        LabelSource.class,
                        ""};
                mes = DEFAULT_INSTANCE;
                return new du(mes,
                        "",
                        info);
            case 3:
                return new SyncRequest();
            case 4:
                return new SyncRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SyncRequest> br = parser;
                // The volatile field and the second read under the lock let only one thread create
                // the parser; later calls return it without locking.
                if (br == null) {
                    synchronized (SyncRequest.class) {
                        br = parser;
                        if (br == null) {
                            br = new bm<SyncRequest>(DEFAULT_INSTANCE);
                            parser = br;
                        }
                    }
                }
                return br;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
