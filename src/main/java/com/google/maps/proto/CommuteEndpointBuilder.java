/*
 * Builds CommuteEndpoint values, seeding the bl base with the shared default instance.
 */
package com.google.maps.proto;

public final class CommuteEndpointBuilder extends com.google.ag.bl<CommuteEndpoint, CommuteEndpointBuilder> implements com.google.ag.dh {
    CommuteEndpointBuilder() {
        super(CommuteEndpoint.DEFAULT_INSTANCE);
    }
}
