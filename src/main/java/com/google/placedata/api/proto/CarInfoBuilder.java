package com.google.placedata.api.proto;

/**
 * Builder for this package's CarInfo, starting from CarInfo.DEFAULT_INSTANCE.
 */
public final class CarInfoBuilder extends com.google.ag.bl<CarInfo, CarInfoBuilder> implements com.google.ag.dh {
    CarInfoBuilder() {
        super(CarInfo.DEFAULT_INSTANCE);
    }
}
