/*
 * Public constructor lets callers outside this package start from
 * CardListItemProto.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class CardListItemProtoBuilder extends com.google.ag.bl<CardListItemProto, CardListItemProtoBuilder> implements com.google.ag.dh {
    public CardListItemProtoBuilder() {
        super(CardListItemProto.DEFAULT_INSTANCE);
    }
}
