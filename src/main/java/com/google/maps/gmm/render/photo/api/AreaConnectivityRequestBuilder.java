/*
 * Builder type for AreaConnectivityRequest. Its constructor passes
 * AreaConnectivityRequest.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.render.photo.api;

public final class AreaConnectivityRequestBuilder extends com.google.ag.bl<AreaConnectivityRequest, AreaConnectivityRequestBuilder> implements com.google.ag.dh {
    AreaConnectivityRequestBuilder() {
        super(AreaConnectivityRequest.DEFAULT_INSTANCE);
    }
}
