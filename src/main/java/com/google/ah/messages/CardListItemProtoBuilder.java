package com.google.ah.messages;

public final class CardListItemProtoBuilder extends com.google.ag.bl<com.google.maps.gmm.proto.SectionHeader, CardListItemProtoBuilder> implements com.google.ag.dh {
    public CardListItemProtoBuilder() {
        super(com.google.maps.gmm.proto.SectionHeader.DEFAULT_INSTANCE);
    }
}
