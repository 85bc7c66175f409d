/*
 * Bound to CardActionProto, not ActionProto; CardActionProto.a returns a new one for code 5.
 */
package com.google.ah.messages;

public final class ActionProtoBuilder extends com.google.ag.bl<CardActionProto, ActionProtoBuilder> implements com.google.ag.dh {
    ActionProtoBuilder() {
        super(CardActionProto.DEFAULT_INSTANCE);
    }
}
