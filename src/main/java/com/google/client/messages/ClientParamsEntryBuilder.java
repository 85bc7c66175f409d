/*
 * Starts a ClientParamsEntry builder from ClientParamsEntry.DEFAULT_INSTANCE; only this package
 * can construct one.
 */
package com.google.client.messages;

public final class ClientParamsEntryBuilder extends com.google.ag.bl<ClientParamsEntry, ClientParamsEntryBuilder> implements com.google.ag.dh {
    ClientParamsEntryBuilder() {
        super(ClientParamsEntry.DEFAULT_INSTANCE);
    }
}
