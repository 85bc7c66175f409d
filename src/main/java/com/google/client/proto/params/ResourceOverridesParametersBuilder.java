/*
 * Package-private, so ResourceOverridesParameters' dispatch case 4 can create it; construction
 * hands the shared DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.client.proto.params;

public final class ResourceOverridesParametersBuilder extends com.google.ag.bl<ResourceOverridesParameters, ResourceOverridesParametersBuilder> implements com.google.ag.dh {
    ResourceOverridesParametersBuilder() {
        super(ResourceOverridesParameters.DEFAULT_INSTANCE);
    }
}
