/*
 * Same-package constructor that seeds its base with ClientEvent.DEFAULT_INSTANCE.
 */
package com.google.events.proto.client;

public final class ClientEventBuilder extends com.google.ag.bl<ClientEvent, ClientEventBuilder> implements com.google.ag.dh {
    ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }
}
