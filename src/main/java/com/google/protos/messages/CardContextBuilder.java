/*
 * Hands CardContext.DEFAULT_INSTANCE to bl, and only this package can construct one.
 */
package com.google.protos.messages;

public final class CardContextBuilder extends com.google.ag.bl<CardContext, CardContextBuilder> implements com.google.ag.dh {
    CardContextBuilder() {
        super(CardContext.DEFAULT_INSTANCE);
    }
}
