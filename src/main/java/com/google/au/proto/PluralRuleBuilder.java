/*
 * Typed on EventGroup rather than a Plural type, and seeded with EventGroup.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralRuleBuilder extends com.google.ag.bl<EventGroup, PluralRuleBuilder>
        implements com.google.ag.dh {

    PluralRuleBuilder() {
        super(EventGroup.DEFAULT_INSTANCE);
    }
}
