/*
 * Builder that VectorMapsConfig.a returns for request 5, seeded with that type's default.
 */
package com.google.au.proto.params;

public final class VectorMapsConfigBuilder extends com.google.ag.bl<VectorMapsConfig, VectorMapsConfigBuilder> implements com.google.ag.dh {
    VectorMapsConfigBuilder() {
        super(VectorMapsConfig.DEFAULT_INSTANCE);
    }
}
