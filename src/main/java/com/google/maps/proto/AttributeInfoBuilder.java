package com.google.maps.proto;

/**
 * Builder for AttributeInfo, started from its DEFAULT_INSTANCE.
 */
public final class AttributeInfoBuilder extends com.google.ag.bl<AttributeInfo, AttributeInfoBuilder> implements com.google.ag.dh {
    AttributeInfoBuilder() {
        super(AttributeInfo.DEFAULT_INSTANCE);
    }
}
