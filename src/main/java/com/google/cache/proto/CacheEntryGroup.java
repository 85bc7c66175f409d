/*
 * Defines CacheEntryGroup, a message with int flags, a ce of CachePage entries and a single
 * CachePage page. It memoizes an initialization byte per instance: the constructor sets 2, a later
 * call with index 2 replaces it, and index 1 reports it.
 */
package com.google.cache.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class CacheEntryGroup extends bk<CacheEntryGroup, CacheEntryGroupBuilder> implements dh {
    private static volatile dp<CacheEntryGroup> PARSER;
    public static final CacheEntryGroup DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public int flags;
    public ce<CachePage> entries;
    public CachePage page;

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
                // For example a(2, x) with any non-null x stores 1, and a(2, null) stores 0; a(1,
                // ...) afterwards returns that byte.
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // CachePage.class is the only class in the array, matching the element type of
                // entries and the type of page.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CachePage.class});
            case 3:
                return new CacheEntryGroup();
            case 4:
                return new CacheEntryGroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (CacheEntryGroup.class) {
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
        CacheEntryGroup cacheEntryGroup = new CacheEntryGroup();
        DEFAULT_INSTANCE = cacheEntryGroup;
        bk.ag_2.put(CacheEntryGroup.class, cacheEntryGroup);
    }

    private CacheEntryGroup() {
        this.memoizedIsInitialized = (byte) 2;
        // entries starts as the dt.b value cast to ce, so every new group refers to that same
        // object until the field is reassigned.
        this.entries = (ce) dt.b;
    }
}
