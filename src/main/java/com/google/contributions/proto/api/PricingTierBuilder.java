/*
 * Hands PricingTier.DEFAULT_INSTANCE to the bl superclass through a package-private constructor.
 */
package com.google.contributions.proto.api;

public final class PricingTierBuilder extends com.google.ag.bl<PricingTier, PricingTierBuilder> implements com.google.ag.dh {
    PricingTierBuilder() {
        super(PricingTier.DEFAULT_INSTANCE);
    }
}
