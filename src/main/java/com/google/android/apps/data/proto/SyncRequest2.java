/*
 * Holds a GeoPoint, a long timestamp and an int sequence in a message object whose default
 * instance is made and registered under SyncRequest2.class during class initialization.
 * SyncRequestBuilder2 starts from that default, and the a method serves instances, builders, the
 * default and a parser by request number.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SyncRequest2 extends com.google.ag.bk<SyncRequest2, SyncRequestBuilder2>
        implements dh {
    public static final SyncRequest2 DEFAULT_INSTANCE;
    private static volatile dp<SyncRequest2> PARSER;

    public GeoPoint details;
    public long timestamp;
    public int sequence;

    static {
        SyncRequest2 instance = new SyncRequest2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SyncRequest2.class, instance);
    }

    /**
     * The constructor sets nothing, so details starts as null and timestamp and sequence start at
     * zero.
     */
    private SyncRequest2() {
    }

    @Override
    protected final Object a(int operation, Object arg) {
        dp<SyncRequest2> parser;
        if (operation == 0) {
            // Request 0 is never valid: throw null raises a NullPointerException before the switch
            // is reached.
            throw null;
        }
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SyncRequest2();
            case 4:
                return new SyncRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The PARSER field is read once outside the lock and again inside it, so only one
                // parser is ever stored and all callers share it.
                if ((parser = PARSER) == null) {
                    synchronized (SyncRequest2.class) {
                        if ((parser = PARSER) == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
