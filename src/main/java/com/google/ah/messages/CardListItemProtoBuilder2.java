package com.google.ah.messages;

public final class CardListItemProtoBuilder2 extends com.google.ag.bl<CardListItemProto, CardListItemProtoBuilder2> implements com.google.ag.dh {
    CardListItemProtoBuilder2() {
        super(CardListItemProto.DEFAULT_INSTANCE);
    }
}
