/*
 * Seeds bl with RateLimitConfig.DEFAULT_INSTANCE; only this package can construct it, as
 * RateLimitConfig's case 4 does.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RateLimitConfigBuilder extends bl<RateLimitConfig, RateLimitConfigBuilder> implements dh {

    RateLimitConfigBuilder() {
        super(RateLimitConfig.DEFAULT_INSTANCE);
    }
}
