/*
 * Builder bound to CacheConfig; CacheConfig.a returns a new one for code 5.
 */
package com.google.ah.messages;

public final class CacheConfigBuilder extends com.google.ag.bl<CacheConfig, CacheConfigBuilder> implements com.google.ag.dh {
    CacheConfigBuilder() {
        super(CacheConfig.DEFAULT_INSTANCE);
    }
}
