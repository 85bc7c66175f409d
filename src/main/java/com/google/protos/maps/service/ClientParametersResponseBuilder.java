/*
 * Passes ClientParametersResponse.DEFAULT_INSTANCE to the superclass, so reading it runs
 * ClientParametersResponse's static initializer first.
 */
package com.google.protos.maps.service;

public final class ClientParametersResponseBuilder extends com.google.ag.bl<ClientParametersResponse, ClientParametersResponseBuilder> implements com.google.ag.dh {
    ClientParametersResponseBuilder() {
        super(ClientParametersResponse.DEFAULT_INSTANCE);
    }
}
