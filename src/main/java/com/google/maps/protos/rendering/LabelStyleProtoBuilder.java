package com.google.maps.protos.rendering;

/**
 * Builds LabelStyleProto messages, starting from LabelStyleProto.DEFAULT_INSTANCE. Its constructor
 * is package-private.
 */
public final class LabelStyleProtoBuilder extends com.google.ag.bl<LabelStyleProto, LabelStyleProtoBuilder> implements com.google.ag.dh {
    LabelStyleProtoBuilder() {
        super(LabelStyleProto.DEFAULT_INSTANCE);
    }
}
