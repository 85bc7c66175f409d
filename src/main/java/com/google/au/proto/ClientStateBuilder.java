/*
 * Builder for ClientState; its package-private constructor gives ClientState.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientStateBuilder extends bl<ClientState, ClientStateBuilder> implements dh {
    ClientStateBuilder() {
        super(ClientState.DEFAULT_INSTANCE);
    }
}
