/*
 * Builder for DirectionsParameters, seeded with DirectionsParameters.DEFAULT_INSTANCE;
 * DirectionsParameters' request 5 creates one.
 */
package com.google.protos.gmm.client;

public final class DirectionsParametersBuilder extends com.google.ag.bl<DirectionsParameters, DirectionsParametersBuilder> implements com.google.ag.dh {
    DirectionsParametersBuilder() {
        super(DirectionsParameters.DEFAULT_INSTANCE);
    }
}
