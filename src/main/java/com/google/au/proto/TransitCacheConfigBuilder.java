/*
 * Builder that starts from TransitCacheConfig.DEFAULT_INSTANCE; method 5 of TransitCacheConfig.a
 * creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitCacheConfigBuilder extends
    bl<TransitCacheConfig, TransitCacheConfigBuilder> implements
    dh {
  TransitCacheConfigBuilder() {
    super(TransitCacheConfig.DEFAULT_INSTANCE);
  }


}
