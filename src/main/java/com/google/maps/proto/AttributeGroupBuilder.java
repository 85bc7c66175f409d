package com.google.maps.proto;

/**
 * Builder for AttributeGroup, seeded with its static default.
 */
public final class AttributeGroupBuilder extends com.google.ag.bl<AttributeGroup, AttributeGroupBuilder> implements com.google.ag.dh {
    AttributeGroupBuilder() {
        super(AttributeGroup.DEFAULT_INSTANCE);
    }
}
