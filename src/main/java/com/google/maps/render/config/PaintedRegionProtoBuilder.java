package com.google.maps.render.config;

public final class PaintedRegionProtoBuilder extends com.google.ag.bl<PaintedRegionProto, PaintedRegionProtoBuilder> implements com.google.ag.dh {
    PaintedRegionProtoBuilder() {
        super(PaintedRegionProto.DEFAULT_INSTANCE);
    }
}
