/*
 * Starts a CardRequestOptions builder from CardRequestOptions.DEFAULT_INSTANCE; the
 * package-private constructor limits creation to this package.
 */
package com.google.cardsproto.startpage.messages;

public final class CardRequestOptionsBuilder extends com.google.ag.bl<CardRequestOptions, CardRequestOptionsBuilder> implements com.google.ag.dh {
    CardRequestOptionsBuilder() {
        super(CardRequestOptions.DEFAULT_INSTANCE);
    }
}
