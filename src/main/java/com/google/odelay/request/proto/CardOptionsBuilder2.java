package com.google.odelay.request.proto;

/**
 * Hands CardOptions.DEFAULT_INSTANCE to its superclass. CardOptions creates one on request 5.
 */
public final class CardOptionsBuilder2 extends com.google.ag.bl<CardOptions, CardOptionsBuilder2> implements com.google.ag.dh {
    CardOptionsBuilder2() {
        super(CardOptions.DEFAULT_INSTANCE);
    }
}
