/*
 * Builds CacheKey messages, each builder seeded from CacheKey.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * A builder for {@link CacheKey}s.
 */
public final class CacheKeyBuilder extends bl<CacheKey, CacheKeyBuilder>
    implements dh {
  CacheKeyBuilder() {
    super(CacheKey.DEFAULT_INSTANCE);
  }
}
