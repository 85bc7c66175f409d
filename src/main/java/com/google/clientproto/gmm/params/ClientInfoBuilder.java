/*
 * Extends bl for ClientInfoProto, handing ClientInfoProto's shared DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.clientproto.gmm.params;

public final class ClientInfoBuilder extends com.google.ag.bl<ClientInfoProto, ClientInfoBuilder> implements com.google.ag.dh {
    ClientInfoBuilder() {
        super(ClientInfoProto.DEFAULT_INSTANCE);
    }
}
