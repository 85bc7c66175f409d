/*
 * Its package-private constructor, reached through ThrottleRule.a(5, ...), passes
 * ThrottleRule.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ThrottleRuleBuilder extends bl<ThrottleRule, ThrottleRuleBuilder> implements dh {
    ThrottleRuleBuilder() {
        super(ThrottleRule.DEFAULT_INSTANCE);
    }
}
