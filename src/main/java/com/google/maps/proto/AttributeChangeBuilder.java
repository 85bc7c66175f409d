package com.google.maps.proto;

/**
 * Builder for AttributeChange, starting from its static default instance.
 */
public final class AttributeChangeBuilder extends com.google.ag.bl<AttributeChange, AttributeChangeBuilder> implements com.google.ag.dh {
    AttributeChangeBuilder() {
        super(AttributeChange.DEFAULT_INSTANCE);
    }
}
