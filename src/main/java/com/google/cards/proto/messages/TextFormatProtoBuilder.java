/*
 * Builder seeded with TextFormatProto.DEFAULT_INSTANCE and created by TextFormatProto.a() for
 * request 5.
 */
package com.google.cards.proto.messages;

public final class TextFormatProtoBuilder extends com.google.ag.bl<TextFormatProto, TextFormatProtoBuilder> implements com.google.ag.dh {
    TextFormatProtoBuilder() {
        super(TextFormatProto.DEFAULT_INSTANCE);
    }
}
