/*
 * Builder for ClientDetails, started from ClientDetails.DEFAULT_INSTANCE and made by its a() on
 * request 5.
 */
package com.google.common.logging.proto.client;

public final class ClientDetailsBuilder extends com.google.ag.bl<ClientDetails, ClientDetailsBuilder> implements com.google.ag.dh {
    ClientDetailsBuilder() {
        super(ClientDetails.DEFAULT_INSTANCE);
    }
}
