/*
 * Made by ClientUrlConfig.a for request 5; passes ClientUrlConfig.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.au.proto.params;

public final class ClientUrlConfigBuilder extends com.google.ag.bl<ClientUrlConfig, ClientUrlConfigBuilder> implements com.google.ag.dh {
    ClientUrlConfigBuilder() {
        super(ClientUrlConfig.DEFAULT_INSTANCE);
    }
}
