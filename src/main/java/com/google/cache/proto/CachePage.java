/*
 * Defines CachePage, a message with an int offset, an int pageNumber and an Object content. It
 * offers the same index-driven operations, per-instance initialization byte and lazily created
 * shared parser as the other messages in this package.
 */
package com.google.cache.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.query.filter.FilterRequest;
import com.google.ah.query.result.ResultEntry;
import com.google.messages.OneofPayload;
import com.google.shared.proto.SharedPayload;

public final class CachePage extends bk<CachePage, CachePageBuilder> implements dh {
    private static volatile dp<CachePage> PARSER;
    public static final CachePage DEFAULT_INSTANCE;
    /**
     * 2 after construction; index 2 of a sets 1 when the argument is non-null and 0 when it is
     * null, and index 1 returns it.
     */
    private byte memoizedIsInitialized;
    public int offset;
    public int pageNumber;
    public Object content;

    // Generated-message operations picked by index: initialization state, message info,
    // new instances and builders, the default instance and the shared parser.
    @Override
    protected final Object a(int i, Object other) {
        boolean z = false;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (other != null) {
                    z = true;
                }
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FilterRequest.class, CacheEntry.class, SharedPayload.class, ResultEntry.class, OneofPayload.class});
            case 3:
                return new CachePage();
            case 4:
                return new CachePageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read avoids the lock once PARSER is set,
                // and the re-read under the lock keeps a single stored object.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (CachePage.class) {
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
        CachePage cachePage = new CachePage();
        DEFAULT_INSTANCE = cachePage;
        bk.ag_2.put(CachePage.class, cachePage);
    }

    private CachePage() {
        // offset is set to 0 explicitly, which is also Java's default for an int field, while
        // pageNumber is left to that default.
        this.offset = 0;
        this.memoizedIsInitialized = (byte) 2;
    }
}
