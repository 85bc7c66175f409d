/*
 * Builds CacheUpdate messages; each builder begins from CacheUpdate.DEFAULT_INSTANCE passed to the
 * bl constructor.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * A builder for {@link CacheUpdate}s.
 */
public final class CacheUpdateBuilder extends bl<CacheUpdate, CacheUpdateBuilder>
    implements dh {
  CacheUpdateBuilder() {
    super(CacheUpdate.DEFAULT_INSTANCE);
  }
}
