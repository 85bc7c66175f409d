/*
 * RpcService contract fixed to MapsRequest and MapsResponse from com.google.maps.fuel.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

public interface MapsRequestCaller
        extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<com.google.maps.fuel.MapsRequest, com.google.maps.fuel.MapsResponse> {
}
