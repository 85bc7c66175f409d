package com.google.schema.proto.data;

/**
 * Builder for ViewportProto, seeded from ViewportProto.DEFAULT_INSTANCE.
 */
public final class ViewportProtoBuilder extends com.google.ag.bl<ViewportProto, ViewportProtoBuilder> implements com.google.ag.dh {
    ViewportProtoBuilder() {
        super(ViewportProto.DEFAULT_INSTANCE);
    }
}
