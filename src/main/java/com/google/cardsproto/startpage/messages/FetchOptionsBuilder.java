/*
 * Starts a FetchOptions builder from FetchOptions.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.cardsproto.startpage.messages;

public final class FetchOptionsBuilder extends com.google.ag.bl<FetchOptions, FetchOptionsBuilder> implements com.google.ag.dh {
    FetchOptionsBuilder() {
        super(FetchOptions.DEFAULT_INSTANCE);
    }
}
