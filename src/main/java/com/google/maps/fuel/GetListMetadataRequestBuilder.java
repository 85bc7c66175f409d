/*
 * Package-private builder whose seed, GetListMetadataRequest.DEFAULT_INSTANCE, is set by that
 * class's static initializer.
 */
package com.google.maps.fuel;

public final class GetListMetadataRequestBuilder extends com.google.ag.bl<GetListMetadataRequest, GetListMetadataRequestBuilder> implements com.google.ag.dh {
    GetListMetadataRequestBuilder() {
        super(GetListMetadataRequest.DEFAULT_INSTANCE);
    }
}
