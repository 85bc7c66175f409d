/*
 * Builder for IndoorLevelIdProto seeded with its default instance; IndoorLevelIdProto.a() creates
 * it for request 5.
 */
package com.google.storage.indoor.proto.messages;

public final class IndoorLevelIdProtoBuilder extends com.google.ag.bl<IndoorLevelIdProto, IndoorLevelIdProtoBuilder> implements com.google.ag.dh {
    IndoorLevelIdProtoBuilder() {
        super(IndoorLevelIdProto.DEFAULT_INSTANCE);
    }
}
