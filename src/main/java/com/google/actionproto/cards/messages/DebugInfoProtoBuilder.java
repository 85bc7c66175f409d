/*
 * Constructed only within this package, each one starting from DebugInfoProto.DEFAULT_INSTANCE.
 */
package com.google.actionproto.cards.messages;

public final class DebugInfoProtoBuilder extends com.google.ag.bl<DebugInfoProto, DebugInfoProtoBuilder> implements com.google.ag.dh {
    DebugInfoProtoBuilder() {
        super(DebugInfoProto.DEFAULT_INSTANCE);
    }
}
