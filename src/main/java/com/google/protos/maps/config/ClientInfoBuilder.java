/*
 * Builder for ClientInfo messages, seeded with ClientInfo.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.config;

public final class ClientInfoBuilder extends com.google.ag.bl<ClientInfo, ClientInfoBuilder> implements com.google.ag.dh {
    ClientInfoBuilder() {
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
