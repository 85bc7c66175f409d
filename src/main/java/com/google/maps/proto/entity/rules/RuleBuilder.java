package com.google.maps.proto.entity.rules;

/**
 * Builds Rule messages, handing Rule.DEFAULT_INSTANCE to the superclass from a package-private
 * constructor.
 */
public final class RuleBuilder extends com.google.ag.bl<Rule, RuleBuilder> implements com.google.ag.dh {
    RuleBuilder() {
        super(Rule.DEFAULT_INSTANCE);
    }
}
