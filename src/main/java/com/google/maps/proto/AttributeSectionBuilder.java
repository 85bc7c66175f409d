package com.google.maps.proto;

/**
 * Builder for AttributeSection, seeded with its static default.
 */
public final class AttributeSectionBuilder extends com.google.ag.bl<AttributeSection, AttributeSectionBuilder> implements com.google.ag.dh {
    AttributeSectionBuilder() {
        super(AttributeSection.DEFAULT_INSTANCE);
    }
}
