/*
 * Seeds com.google.ag.bl with ClientEvent.DEFAULT_INSTANCE, and the reference here forces
 * ClientEvent to initialize.
 */
package com.google.maps.proto;

public final class ClientEventBuilder extends com.google.ag.bl<ClientEvent, ClientEventBuilder> implements com.google.ag.dh {
    ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }
}
