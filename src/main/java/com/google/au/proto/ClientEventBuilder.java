/*
 * Builder for ClientEvent; the package-private constructor seeds bl with
 * ClientEvent.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientEventBuilder extends bl<ClientEvent, ClientEventBuilder> implements dh {
    ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }
}
