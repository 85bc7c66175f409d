/*
 * Builder for ClientConfig, seeded with ClientConfig.defaultInstance and created by ClientConfig's
 * operation 5.
 */
package com.google.common.logging.proto;

public final class ClientConfigBuilder extends com.google.ag.bl<ClientConfig, ClientConfigBuilder> implements com.google.ag.dh {
    ClientConfigBuilder() {
        super(ClientConfig.defaultInstance);
    }
}
