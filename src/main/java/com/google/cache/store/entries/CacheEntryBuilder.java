/*
 * Builder that only this package can create; its constructor hands CacheEntry.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.cache.store.entries;

public final class CacheEntryBuilder extends com.google.ag.bl<CacheEntry, CacheEntryBuilder> implements com.google.ag.dh {
    CacheEntryBuilder() {
        super(CacheEntry.DEFAULT_INSTANCE);
    }
}
