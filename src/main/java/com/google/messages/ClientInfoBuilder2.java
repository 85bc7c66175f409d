/*
 * Made in ClientInfo2's dispatch method; its package-private constructor passes
 * ClientInfo2.DEFAULT_INSTANCE to bl.
 */
package com.google.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientInfoBuilder2 extends bl<ClientInfo2, ClientInfoBuilder2> implements dh {
    ClientInfoBuilder2() {
        super(ClientInfo2.DEFAULT_INSTANCE);
    }
}
