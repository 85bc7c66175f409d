/*
 * Builder returned by HotelDetails' a() for code 5, seeded with HotelDetails.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class HotelDetailsBuilder extends com.google.ag.bl<HotelDetails, HotelDetailsBuilder> implements com.google.ag.dh {
    HotelDetailsBuilder() {
        super(HotelDetails.DEFAULT_INSTANCE);
    }
}
