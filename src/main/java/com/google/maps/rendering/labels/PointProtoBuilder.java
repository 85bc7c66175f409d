/*
 * Builder for PointProto, seeded with the point's default instance.
 */
package com.google.maps.rendering.labels;

public final class PointProtoBuilder extends com.google.ag.bl<PointProto, PointProtoBuilder> implements com.google.ag.dh {
    PointProtoBuilder() {
        super(PointProto.DEFAULT_INSTANCE);
    }
}
