/*
 * Builder for CacheKey; its package-private constructor seeds the bl superclass with
 * CacheKey.DEFAULT_INSTANCE.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheKeyBuilder extends bl<CacheKey, CacheKeyBuilder> implements dh {

  CacheKeyBuilder() {
    super(CacheKey.DEFAULT_INSTANCE);
  }

}
