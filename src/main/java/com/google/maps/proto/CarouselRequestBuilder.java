/*
 * Builder for CarouselRequest, started from its shared DEFAULT_INSTANCE; only code in this package
 * can construct it.
 */
package com.google.maps.proto;

public final class CarouselRequestBuilder extends com.google.ag.bl<CarouselRequest, CarouselRequestBuilder> implements com.google.ag.dh {
    CarouselRequestBuilder() {
        super(CarouselRequest.DEFAULT_INSTANCE);
    }
}
