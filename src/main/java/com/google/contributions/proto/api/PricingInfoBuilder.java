/*
 * Hands PricingInfo.DEFAULT_INSTANCE to the bl superclass through a package-private constructor.
 */
package com.google.contributions.proto.api;

public final class PricingInfoBuilder extends com.google.ag.bl<PricingInfo, PricingInfoBuilder> implements com.google.ag.dh {
    PricingInfoBuilder() {
        super(PricingInfo.DEFAULT_INSTANCE);
    }
}
