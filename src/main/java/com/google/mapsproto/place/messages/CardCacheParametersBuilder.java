/*
 * Package-private builder; its constructor hands CardCacheParameters.DEFAULT_INSTANCE to the base,
 * and that message's request 5 calls it.
 */
package com.google.mapsproto.place.messages;

public final class CardCacheParametersBuilder extends com.google.ag.bl<CardCacheParameters, CardCacheParametersBuilder> implements com.google.ag.dh {
    CardCacheParametersBuilder() {
        super(CardCacheParameters.DEFAULT_INSTANCE);
    }
}
