/*
 * Builder for BoundsProto, seeded with BoundsProto.DEFAULT_INSTANCE; BoundsProto's request 5 makes
 * one.
 */
package com.google.protos.geo.common.proto;

public final class BoundsProtoBuilder extends com.google.ag.bl<BoundsProto, BoundsProtoBuilder> implements com.google.ag.dh {
    BoundsProtoBuilder() {
        super(BoundsProto.DEFAULT_INSTANCE);
    }
}
