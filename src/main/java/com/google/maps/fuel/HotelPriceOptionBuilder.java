/*
 * Builder for HotelPriceOption, started from HotelPriceOption's shared default instance.
 */
package com.google.maps.fuel;

public final class HotelPriceOptionBuilder extends com.google.ag.bl<HotelPriceOption, HotelPriceOptionBuilder> implements com.google.ag.dh {
    HotelPriceOptionBuilder() {
        super(HotelPriceOption.DEFAULT_INSTANCE);
    }
}
