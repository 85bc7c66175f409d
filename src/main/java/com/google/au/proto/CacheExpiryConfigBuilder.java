/*
 * Builder for CacheExpiryConfig; its package-private constructor passes the shared default
 * instance to base class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheExpiryConfigBuilder extends bl<CacheExpiryConfig, CacheExpiryConfigBuilder> implements dh {
    CacheExpiryConfigBuilder() {
        super(CacheExpiryConfig.DEFAULT_INSTANCE);
    }
}
