/*
 * Extends bl for ClientInfo, passing ClientInfo.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.clientproto.gmm.params;

public final class ClientInfoBuilder2 extends com.google.ag.bl<ClientInfo, ClientInfoBuilder2> implements com.google.ag.dh {
    ClientInfoBuilder2() {
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
