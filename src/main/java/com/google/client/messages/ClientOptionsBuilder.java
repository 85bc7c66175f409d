/*
 * Starts a ClientOptions builder from ClientOptions.DEFAULT_INSTANCE, constructible only inside
 * this package.
 */
package com.google.client.messages;

public final class ClientOptionsBuilder extends com.google.ag.bl<ClientOptions, ClientOptionsBuilder> implements com.google.ag.dh {
    ClientOptionsBuilder() {
        super(ClientOptions.DEFAULT_INSTANCE);
    }
}
