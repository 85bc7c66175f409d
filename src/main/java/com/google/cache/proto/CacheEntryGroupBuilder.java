/*
 * Builder for CacheEntryGroup, seeded through its package-private constructor with the group's
 * shared default instance.
 */
package com.google.cache.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheEntryGroupBuilder extends bl<CacheEntryGroup, CacheEntryGroupBuilder> implements dh {
    CacheEntryGroupBuilder() {
        super(CacheEntryGroup.DEFAULT_INSTANCE);
    }
}
