/*
 * Its package-private constructor, reached through ThrottleConfig.a(5, ...), passes
 * ThrottleConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ThrottleConfigBuilder extends bl<ThrottleConfig, ThrottleConfigBuilder> implements dh {
    ThrottleConfigBuilder() {
        super(ThrottleConfig.DEFAULT_INSTANCE);
    }
}
