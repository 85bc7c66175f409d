/*
 * Builds CacheEntry messages; every builder starts from CacheEntry.DEFAULT_INSTANCE, which the bl
 * superclass constructor receives.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * A builder for {@link CacheEntry}s.
 */
public final class CacheEntryBuilder extends bl<CacheEntry, CacheEntryBuilder>
    implements dh {
  CacheEntryBuilder() {
    super(CacheEntry.DEFAULT_INSTANCE);
  }
}
