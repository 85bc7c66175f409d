package com.google.mobilemaps.proto.client.indoor;

/**
 * Builder for IndoorLevelProto; the package-private constructor starts it from
 * IndoorLevelProto.DEFAULT_INSTANCE.
 */
public final class IndoorLevelProtoBuilder extends com.google.ag.bl<IndoorLevelProto, IndoorLevelProtoBuilder> implements com.google.ag.dh {
    IndoorLevelProtoBuilder() {
        super(IndoorLevelProto.DEFAULT_INSTANCE);
    }
}
