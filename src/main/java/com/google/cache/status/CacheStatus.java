/*
 * Defines CacheStatus, a message with an int code, a BatchRequest entry and a per-instance
 * initialization byte, reached through the index-driven method a. Its static block creates and
 * registers the single DEFAULT_INSTANCE that CacheStatusBuilder starts from. The parser object is
 * created on first request and reused afterwards.
 */
package com.google.cache.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.messages.BatchRequest;

public final class CacheStatus extends bk<CacheStatus, CacheStatusBuilder> implements dh {
    private static volatile dp<CacheStatus> PARSER;
    public static final CacheStatus DEFAULT_INSTANCE;
    public int code;
    public BatchRequest entry;
    /**
     * Holds 2 from the constructor until index 2 of a stores 1 for a non-null obj or 0 for null;
     * index 1 returns it.
     */
    private byte memoizedIsInitialized;

    // Generated-message operations picked by index: initialization state, message info,
    // new instances and builders, the default instance and the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        boolean z = false;
        // Index 1 lands on case 0 after the shift; index 0 and indices past 7 fall through to
        // default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    z = true;
                }
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CacheStatus();
            case 4:
                return new CacheStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER, re-read under the class lock.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (CacheStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default:
                if (i == 0) {
                    throw null;
                }
                throw new UnsupportedOperationException();
        }
    }

    static {
        CacheStatus cacheStatus = new CacheStatus();
        DEFAULT_INSTANCE = cacheStatus;
        bk.ag_2.put(CacheStatus.class, cacheStatus);
    }

    private CacheStatus() {
        this.memoizedIsInitialized = (byte) 2;
    }
}
