/*
 * Starts a ClientParams builder from ClientParams.DEFAULT_INSTANCE, constructible only inside this
 * package.
 */
package com.google.client.messages;

public final class ClientParamsBuilder extends com.google.ag.bl<ClientParams, ClientParamsBuilder> implements com.google.ag.dh {
    ClientParamsBuilder() {
        super(ClientParams.DEFAULT_INSTANCE);
    }
}
