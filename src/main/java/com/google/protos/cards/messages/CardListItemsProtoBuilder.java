/*
 * Builder that starts from CardListItemsProto's shared default instance, and its constructor is
 * visible only inside this package.
 */
package com.google.protos.cards.messages;

public final class CardListItemsProtoBuilder extends com.google.ag.bl<CardListItemsProto, CardListItemsProtoBuilder> implements com.google.ag.dh {
    CardListItemsProtoBuilder() {
        super(CardListItemsProto.DEFAULT_INSTANCE);
    }
}
