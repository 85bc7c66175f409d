/*
 * Hands ClientEventDetails.DEFAULT_INSTANCE to the bl superclass constructor. Request 5 of that
 * message's a method creates these.
 */
package com.google.au.proto.logs;

public final class ClientEventDetailsBuilder extends com.google.ag.bl<ClientEventDetails, ClientEventDetailsBuilder> implements com.google.ag.dh {
    ClientEventDetailsBuilder() {
        super(ClientEventDetails.DEFAULT_INSTANCE);
    }
}
