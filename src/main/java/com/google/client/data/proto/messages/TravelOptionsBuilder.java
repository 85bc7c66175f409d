/*
 * Starts a TravelOptions builder from TravelOptions.DEFAULT_INSTANCE; only this package can
 * construct one.
 */
package com.google.client.data.proto.messages;

public final class TravelOptionsBuilder extends com.google.ag.bl<TravelOptions, TravelOptionsBuilder> implements com.google.ag.dh {
    TravelOptionsBuilder() {
        super(TravelOptions.DEFAULT_INSTANCE);
    }
}
