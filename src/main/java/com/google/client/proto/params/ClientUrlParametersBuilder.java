/*
 * Its package-private constructor passes ClientUrlParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; ClientUrlParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class ClientUrlParametersBuilder extends com.google.ag.bl<ClientUrlParameters, ClientUrlParametersBuilder> implements com.google.ag.dh {
    ClientUrlParametersBuilder() {
        super(ClientUrlParameters.DEFAULT_INSTANCE);
    }
}
