/*
 * Package-private constructor passes ClientEvent.defaultInstance to the bl superclass constructor.
 */
package com.google.au.a.a.messages;

public final class ClientEventBuilder extends com.google.ag.bl<ClientEvent, ClientEventBuilder> implements com.google.ag.dh {
    ClientEventBuilder() {
        super(ClientEvent.defaultInstance);
    }
}
