/*
 * Builder type for Rule, seeded with Rule.DEFAULT_INSTANCE; only package code can call its
 * constructor, as Rule's hook does for ordinal 5.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RuleBuilder extends bl<Rule, RuleBuilder> implements dh {
    RuleBuilder() {
        super(Rule.DEFAULT_INSTANCE);
    }
}
