/*
 * Package-private builder whose seed, GetListResponse.DEFAULT_INSTANCE, comes from that class's
 * static initializer.
 */
package com.google.maps.fuel;

public final class GetListResponseBuilder extends com.google.ag.bl<GetListResponse, GetListResponseBuilder> implements com.google.ag.dh {
    GetListResponseBuilder() {
        super(GetListResponse.DEFAULT_INSTANCE);
    }
}
