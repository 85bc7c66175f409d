package com.google.maps.proto;

/**
 * Builder for AttributeDefinition, started from that class's static DEFAULT_INSTANCE.
 */
public final class AttributeDefinitionBuilder extends com.google.ag.bl<AttributeDefinition, AttributeDefinitionBuilder> implements com.google.ag.dh {
    AttributeDefinitionBuilder() {
        super(AttributeDefinition.DEFAULT_INSTANCE);
    }
}
