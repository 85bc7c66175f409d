/*
 * Starts builders from ClientDataProto.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.clientproto.common.messages;

public final class ClientDataProtoBuilder extends com.google.ag.bl<ClientDataProto, ClientDataProtoBuilder> implements com.google.ag.dh {
    ClientDataProtoBuilder() {
        super(ClientDataProto.DEFAULT_INSTANCE);
    }
}
