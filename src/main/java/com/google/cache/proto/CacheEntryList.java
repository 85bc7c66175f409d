/*
 * Defines CacheEntryList, a message holding a ce of CacheEntryGroup groups; unlike CacheEntryGroup
 * it extends bo, and its builder extends bn. Operations come through a by index, with a
 * per-instance initialization byte and a parser object created once and then reused.
 */
package com.google.cache.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class CacheEntryList extends bo<CacheEntryList, CacheEntryListBuilder> implements dh {
    private static volatile dp<CacheEntryList> PARSER;
    public static final CacheEntryList DEFAULT_INSTANCE;
    /**
     * Starts at 2; index 2 of a overwrites it with 1 for a non-null argument or 0 for null, and
     * index 1 returns the current byte.
     */
    private byte memoizedIsInitialized;
    public ce<CacheEntryGroup> groups;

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
                // CacheEntryGroup.class is the one class in the array, the element type of groups.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", CacheEntryGroup.class});
            case 3:
                return new CacheEntryList();
            case 4:
                return new CacheEntryListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Once PARSER is set the lock is skipped; the re-read under the lock stops two
                // threads each storing a new object.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (CacheEntryList.class) {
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
        CacheEntryList cacheEntryList = new CacheEntryList();
        DEFAULT_INSTANCE = cacheEntryList;
        bk.ag_2.put(CacheEntryList.class, cacheEntryList);
    }

    private CacheEntryList() {
        this.memoizedIsInitialized = (byte) 2;
        // Like entries in CacheEntryGroup, groups begins as the dt.b value, so each fresh list
        // points at that same object until reassigned.
        this.groups = (ce) dt.b;
    }
}
