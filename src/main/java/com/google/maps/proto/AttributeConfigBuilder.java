package com.google.maps.proto;

/**
 * Builder for AttributeConfig, seeded with that class's default instance.
 */
public final class AttributeConfigBuilder extends com.google.ag.bl<AttributeConfig, AttributeConfigBuilder> implements com.google.ag.dh {
    AttributeConfigBuilder() {
        super(AttributeConfig.DEFAULT_INSTANCE);
    }
}
