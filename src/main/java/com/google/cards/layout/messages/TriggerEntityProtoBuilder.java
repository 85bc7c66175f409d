/*
 * Package-private builder; constructing one passes TriggerEntityProto.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.cards.layout.messages;

public final class TriggerEntityProtoBuilder extends com.google.ag.bl<TriggerEntityProto, TriggerEntityProtoBuilder> implements com.google.ag.dh {
    TriggerEntityProtoBuilder() {
        super(TriggerEntityProto.DEFAULT_INSTANCE);
    }
}
