package com.google.maps.fuel;

/**
 * Companion of ClientContext, started from ClientContext.DEFAULT_INSTANCE and created by request
 * 5.
 */
public final class ClientContextBuilder extends com.google.ag.bl<ClientContext, ClientContextBuilder> implements com.google.ag.dh {
    ClientContextBuilder() {
        super(ClientContext.DEFAULT_INSTANCE);
    }
}
