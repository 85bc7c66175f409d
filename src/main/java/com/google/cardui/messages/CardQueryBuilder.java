/*
 * Starts a CardQuery builder from CardQuery.DEFAULT_INSTANCE; only this package can construct one.
 */
package com.google.cardui.messages;

public final class CardQueryBuilder extends com.google.ag.bl<CardQuery, CardQueryBuilder> implements com.google.ag.dh {
    CardQueryBuilder() {
        super(CardQuery.DEFAULT_INSTANCE);
    }
}
