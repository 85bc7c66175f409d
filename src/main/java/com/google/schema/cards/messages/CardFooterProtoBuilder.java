package com.google.schema.cards.messages;

/**
 * Builder for CardFooterProto; the package-private constructor starts it from
 * CardFooterProto.DEFAULT_INSTANCE.
 */
public final class CardFooterProtoBuilder extends com.google.ag.bl<CardFooterProto, CardFooterProtoBuilder> implements com.google.ag.dh {
    CardFooterProtoBuilder() {
        super(CardFooterProto.DEFAULT_INSTANCE);
    }
}
