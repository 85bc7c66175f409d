/*
 * Builder for Endpoint, seeded with Endpoint.DEFAULT_INSTANCE and created by Endpoint.a.
 */
package com.google.maps.proto.routing;

public final class EndpointBuilder extends com.google.ag.bl<Endpoint, EndpointBuilder> implements com.google.ag.dh {
    EndpointBuilder() {
        super(Endpoint.DEFAULT_INSTANCE);
    }
}
