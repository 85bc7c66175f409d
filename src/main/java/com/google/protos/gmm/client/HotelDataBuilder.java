/*
 * Package-private constructor seeds the superclass with HotelData.DEFAULT_INSTANCE.
 */
package com.google.protos.gmm.client;

public final class HotelDataBuilder extends com.google.ag.bl<HotelData, HotelDataBuilder> implements com.google.ag.dh {
    HotelDataBuilder() {
        super(HotelData.DEFAULT_INSTANCE);
    }
}
