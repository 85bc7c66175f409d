/*
 * Builder for CacheEntryList, extending bn and started from the list's shared default instance.
 */
package com.google.cache.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class CacheEntryListBuilder extends bn<CacheEntryList, CacheEntryListBuilder> implements dh {
    CacheEntryListBuilder() {
        super(CacheEntryList.DEFAULT_INSTANCE);
    }
}
