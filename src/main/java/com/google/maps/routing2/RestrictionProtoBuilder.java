/*
 * Builder for RestrictionProto whose superclass is seeded with that class's default instance.
 */
package com.google.maps.routing2;

public final class RestrictionProtoBuilder extends com.google.ag.bl<RestrictionProto, RestrictionProtoBuilder> implements com.google.ag.dh {
    RestrictionProtoBuilder() {
        super(RestrictionProto.DEFAULT_INSTANCE);
    }
}
