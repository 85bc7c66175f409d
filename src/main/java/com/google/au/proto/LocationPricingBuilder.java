/*
 * Builder seeded with LocationPricing's default instance; only package code, such as
 * LocationPricing's request 5, can construct it.
 */
package com.google.au.proto;

public final class LocationPricingBuilder extends com.google.ag.bl<LocationPricing, LocationPricingBuilder> implements com.google.ag.dh {
    LocationPricingBuilder() {
        super(LocationPricing.DEFAULT_INSTANCE);
    }
}
