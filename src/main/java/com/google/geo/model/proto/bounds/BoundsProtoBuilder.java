/*
 * Builder seeded with BoundsProto.DEFAULT_INSTANCE; BoundsProto.a returns a new one for request 5.
 */
package com.google.geo.model.proto.bounds;

public final class BoundsProtoBuilder extends com.google.ag.bl<BoundsProto, BoundsProtoBuilder> implements com.google.ag.dh {
    BoundsProtoBuilder() {
        super(BoundsProto.DEFAULT_INSTANCE);
    }
}
