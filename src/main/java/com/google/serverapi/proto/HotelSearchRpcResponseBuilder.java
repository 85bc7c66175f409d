/*
 * Created by HotelSearchRpcResponse's request 5; starts com.google.ag.bl from
 * HotelSearchRpcResponse.DEFAULT_INSTANCE.
 */
package com.google.serverapi.proto;

public final class HotelSearchRpcResponseBuilder extends com.google.ag.bl<HotelSearchRpcResponse, HotelSearchRpcResponseBuilder> implements com.google.ag.dh {
    HotelSearchRpcResponseBuilder() {
        super(HotelSearchRpcResponse.DEFAULT_INSTANCE);
    }
}
