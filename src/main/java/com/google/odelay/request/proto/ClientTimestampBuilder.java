/*
 * Gives ClientTimestamp.DEFAULT_INSTANCE to its superclass. ClientTimestamp creates one for
 * request 5.
 */
package com.google.odelay.request.proto;

public final class ClientTimestampBuilder extends com.google.ag.bl<ClientTimestamp, ClientTimestampBuilder> implements com.google.ag.dh {
    ClientTimestampBuilder() {
        super(ClientTimestamp.DEFAULT_INSTANCE);
    }
}
