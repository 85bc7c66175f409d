/*
 * Builder for ClientParameters that starts from ClientParameters.DEFAULT_INSTANCE; only this
 * package can construct it.
 */
package com.google.protos.maps.params;

public final class ClientParametersBuilder extends com.google.ag.bl<ClientParameters, ClientParametersBuilder> implements com.google.ag.dh {
    ClientParametersBuilder() {
        super(ClientParameters.DEFAULT_INSTANCE);
    }
}
