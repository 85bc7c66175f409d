/*
 * Builder type for ConnectivityRequest. Its constructor passes
 * ConnectivityRequest.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.render.photo.api;

public final class ConnectivityRequestBuilder extends com.google.ag.bl<ConnectivityRequest, ConnectivityRequestBuilder> implements com.google.ag.dh {
    ConnectivityRequestBuilder() {
        super(ConnectivityRequest.DEFAULT_INSTANCE);
    }
}
