/*
 * Builder seeded with VectorMapsRenderOptions.DEFAULT_INSTANCE, whose renderOption is 0; request 5
 * of its a creates it.
 */
package com.google.au.proto.params;

public final class VectorMapsRenderOptionsBuilder extends com.google.ag.bl<VectorMapsRenderOptions, VectorMapsRenderOptionsBuilder> implements com.google.ag.dh {
    VectorMapsRenderOptionsBuilder() {
        super(VectorMapsRenderOptions.DEFAULT_INSTANCE);
    }
}
