package com.google.maps.proto;

/**
 * Builder for AttributeValue, started from its DEFAULT_INSTANCE.
 */
public final class AttributeValueBuilder extends com.google.ag.bl<AttributeValue, AttributeValueBuilder> implements com.google.ag.dh {
    AttributeValueBuilder() {
        super(AttributeValue.DEFAULT_INSTANCE);
    }
}
