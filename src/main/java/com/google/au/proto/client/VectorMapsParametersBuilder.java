/*
 * Builder for VectorMapsParameters; its package-private constructor seeds the superclass with
 * VectorMapsParameters.DEFAULT_INSTANCE.
 */
package com.google.au.proto.client;

public final class VectorMapsParametersBuilder extends com.google.ag.bl<VectorMapsParameters, VectorMapsParametersBuilder> implements com.google.ag.dh {
    VectorMapsParametersBuilder() {
        super(VectorMapsParameters.DEFAULT_INSTANCE);
    }
}
