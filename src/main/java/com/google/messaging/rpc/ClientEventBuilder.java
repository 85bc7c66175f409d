/*
 * Builder for ClientEvent, seeded with ClientEvent.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.messaging.rpc;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientEventBuilder extends bl<ClientEvent, ClientEventBuilder> implements dh {
    ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }
}
