/*
 * Builder for ClientConfig messages, seeded with ClientConfig.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.config;

public final class ClientConfigBuilder extends com.google.ag.bl<ClientConfig, ClientConfigBuilder> implements com.google.ag.dh {
    ClientConfigBuilder() {
        super(ClientConfig.DEFAULT_INSTANCE);
    }
}
