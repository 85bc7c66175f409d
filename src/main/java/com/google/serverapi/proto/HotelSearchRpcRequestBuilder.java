/*
 * Returned by HotelSearchRpcRequest for request 5; seeds com.google.ag.bl with
 * HotelSearchRpcRequest.DEFAULT_INSTANCE.
 */
package com.google.serverapi.proto;

public final class HotelSearchRpcRequestBuilder extends com.google.ag.bl<HotelSearchRpcRequest, HotelSearchRpcRequestBuilder> implements com.google.ag.dh {
    HotelSearchRpcRequestBuilder() {
        super(HotelSearchRpcRequest.DEFAULT_INSTANCE);
    }
}
