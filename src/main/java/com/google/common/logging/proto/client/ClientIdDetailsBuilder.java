/*
 * Builder for ClientIdDetails whose package-private constructor seeds it with the shared default
 * instance.
 */
package com.google.common.logging.proto.client;

public final class ClientIdDetailsBuilder extends com.google.ag.bl<ClientIdDetails, ClientIdDetailsBuilder> implements com.google.ag.dh {
    ClientIdDetailsBuilder() {
        super(ClientIdDetails.DEFAULT_INSTANCE);
    }
}
