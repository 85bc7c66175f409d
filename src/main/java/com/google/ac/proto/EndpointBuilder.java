package com.google.ac.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Hands Endpoint.DEFAULT_INSTANCE to bl; Endpoint's dispatch code 5 returns a new one.
 */
public final class EndpointBuilder extends bl<Endpoint, EndpointBuilder> implements dh {
    EndpointBuilder() {
        super(Endpoint.DEFAULT_INSTANCE);
    }
}
