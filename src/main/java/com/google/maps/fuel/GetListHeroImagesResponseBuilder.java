/*
 * Package-private builder; reading GetListHeroImagesResponse.DEFAULT_INSTANCE triggers that
 * class's static initializer, so the seed is set.
 */
package com.google.maps.fuel;

public final class GetListHeroImagesResponseBuilder extends com.google.ag.bl<GetListHeroImagesResponse, GetListHeroImagesResponseBuilder> implements com.google.ag.dh {
    GetListHeroImagesResponseBuilder() {
        super(GetListHeroImagesResponse.DEFAULT_INSTANCE);
    }
}
