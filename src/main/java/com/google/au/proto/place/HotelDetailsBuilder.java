package com.google.au.proto.place;

/**
 * Its package-private constructor passes HotelDetails.DEFAULT_INSTANCE to com.google.ag.bl.
 */
public final class HotelDetailsBuilder extends com.google.ag.bl<HotelDetails, HotelDetailsBuilder> implements com.google.ag.dh {
    HotelDetailsBuilder() {
        super(HotelDetails.DEFAULT_INSTANCE);
    }
}
