/*
 * Package-private builder seeded with GetListHeroImagesRequest.DEFAULT_INSTANCE, which that
 * class's static initializer sets before this constructor reads it.
 */
package com.google.maps.fuel;

public final class GetListHeroImagesRequestBuilder extends com.google.ag.bl<GetListHeroImagesRequest, GetListHeroImagesRequestBuilder> implements com.google.ag.dh {
    GetListHeroImagesRequestBuilder() {
        super(GetListHeroImagesRequest.DEFAULT_INSTANCE);
    }
}
