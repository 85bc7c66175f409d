/*
 * Constructed only within this package, each one starting from DebugExtraProto.DEFAULT_INSTANCE.
 */
package com.google.actionproto.cards.messages;

public final class DebugExtraProtoBuilder extends com.google.ag.bl<DebugExtraProto, DebugExtraProtoBuilder> implements com.google.ag.dh {
    DebugExtraProtoBuilder() {
        super(DebugExtraProto.DEFAULT_INSTANCE);
    }
}
