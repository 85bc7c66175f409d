/*
 * Defines CacheEntry, a message with an int size, an int version and an Object payload. Its method
 * a serves operations by index, and its static block builds the one DEFAULT_INSTANCE that
 * CacheEntryBuilder later starts from.
 */
package com.google.cache.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CacheEntry extends bk<CacheEntry, CacheEntryBuilder> implements dh {
    private static volatile dp<CacheEntry> PARSER;
    public static final CacheEntry DEFAULT_INSTANCE;
    public int size;
    public int version;
    public Object payload;

    // Generated-message operations picked by index: initialization state, message info,
    // new instances and builders, the default instance and the shared parser.
    @Override
    protected final Object a(int i, Object other) {
        // Subtracting one maps index 1 to case 0 and index 7 to case 6; index 0, negative indices
        // and anything above 7 reach default.
        switch (i - 1) {
            case 0:
                // This class keeps no memoized flag, so every instance reports 1 here regardless
                // of earlier calls.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CacheEntry();
            case 4:
                return new CacheEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The unlocked read skips synchronization once PARSER is set; the second read
                // inside the lock stops two racing threads from each storing a new object.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (CacheEntry.class) {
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
        CacheEntry cacheEntry = new CacheEntry();
        DEFAULT_INSTANCE = cacheEntry;
        bk.ag_2.put(CacheEntry.class, cacheEntry);
    }

    private CacheEntry() {
        this.size = 0;
    }
}
