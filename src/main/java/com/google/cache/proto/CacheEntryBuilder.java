/*
 * Builder for CacheEntry; its package-private constructor passes the shared default instance to
 * the base class.
 */
package com.google.cache.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheEntryBuilder extends bl<CacheEntry, CacheEntryBuilder> implements dh {
    CacheEntryBuilder() {
        super(CacheEntry.DEFAULT_INSTANCE);
    }
}
