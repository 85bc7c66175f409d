/*
 * Builder for GmmRpcRequest, started from GmmRpcRequest.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class GmmRpcRequestBuilder extends com.google.ag.bl<GmmRpcRequest, GmmRpcRequestBuilder> implements com.google.ag.dh {
    GmmRpcRequestBuilder() {
        super(GmmRpcRequest.DEFAULT_INSTANCE);
    }
}
