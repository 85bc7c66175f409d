/*
 * Builder for ClientParametersResponse; its constructor passes the shared default instance to the
 * superclass.
 */
package com.google.au.proto.messages;

public final class ClientParametersResponseBuilder extends com.google.ag.bl<ClientParametersResponse, ClientParametersResponseBuilder> implements com.google.ag.dh {
    ClientParametersResponseBuilder() {
        super(ClientParametersResponse.DEFAULT_INSTANCE);
    }
}
