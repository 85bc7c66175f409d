/*
 * CacheConfig.a(5, …) returns this type; its package-private constructor seeds bl with
 * CacheConfig.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheConfigBuilder
    extends bl<CacheConfig, CacheConfigBuilder>
    implements dh {
  CacheConfigBuilder() {
    super(CacheConfig.defaultInstance);
  }
}
