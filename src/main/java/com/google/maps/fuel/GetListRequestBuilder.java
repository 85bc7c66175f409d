/*
 * Package-private builder seeded from GetListRequest.DEFAULT_INSTANCE, which its static
 * initializer sets.
 */
package com.google.maps.fuel;

public final class GetListRequestBuilder extends com.google.ag.bl<GetListRequest, GetListRequestBuilder> implements com.google.ag.dh {
    GetListRequestBuilder() {
        super(GetListRequest.DEFAULT_INSTANCE);
    }
}
