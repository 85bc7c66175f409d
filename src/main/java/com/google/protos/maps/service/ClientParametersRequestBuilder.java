/*
 * Hands ClientParametersRequest.DEFAULT_INSTANCE to the superclass; reading that field first runs
 * that message class's static initializer.
 */
package com.google.protos.maps.service;

public final class ClientParametersRequestBuilder extends com.google.ag.bl<ClientParametersRequest, ClientParametersRequestBuilder> implements com.google.ag.dh {
    ClientParametersRequestBuilder() {
        super(ClientParametersRequest.DEFAULT_INSTANCE);
    }
}
