/*
 * Builder bound to CardActionDataProto; CardActionDataProto.a returns a new one for code 5.
 */
package com.google.ah.messages;

public final class CardActionDataProtoBuilder extends com.google.ag.bl<CardActionDataProto, CardActionDataProtoBuilder> implements com.google.ag.dh {
    CardActionDataProtoBuilder() {
        super(CardActionDataProto.DEFAULT_INSTANCE);
    }
}
