package com.google.maps.proto;

/**
 * Builder for AttributeOptions, seeded with its static default instance.
 */
public final class AttributeOptionsBuilder extends com.google.ag.bl<AttributeOptions, AttributeOptionsBuilder> implements com.google.ag.dh {
    AttributeOptionsBuilder() {
        super(AttributeOptions.DEFAULT_INSTANCE);
    }
}
