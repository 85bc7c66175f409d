/*
 * Builder for ResourceOverridesConfig, made by its request 5. It starts from
 * ResourceOverridesConfig.DEFAULT_INSTANCE, whose read first runs that class's static initializer.
 */
package com.google.au.proto.params;

public final class ResourceOverridesConfigBuilder extends com.google.ag.bl<ResourceOverridesConfig, ResourceOverridesConfigBuilder> implements com.google.ag.dh {
    ResourceOverridesConfigBuilder() {
        super(ResourceOverridesConfig.DEFAULT_INSTANCE);
    }
}
