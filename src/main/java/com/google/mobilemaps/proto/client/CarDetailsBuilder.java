/*
 * Builder for CarDetails messages, started from CarDetails.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.mobilemaps.proto.client;

public final class CarDetailsBuilder extends com.google.ag.bl<CarDetails, CarDetailsBuilder> implements com.google.ag.dh {
    CarDetailsBuilder() {
        super(CarDetails.DEFAULT_INSTANCE);
    }
}
