/*
 * Builder bound to AttributeCardProto; AttributeCardProto.a returns a new one for code 5.
 */
package com.google.ah.messages;

public final class AttributeCardProtoBuilder extends com.google.ag.bl<AttributeCardProto, AttributeCardProtoBuilder> implements com.google.ag.dh {
    AttributeCardProtoBuilder() {
        super(AttributeCardProto.DEFAULT_INSTANCE);
    }
}
