/*
 * Passes HotelSearchParams.DEFAULT_INSTANCE to its parent constructor; HotelSearchParams.a makes
 * one for request 5.
 */
package com.google.au.proto.search;

public final class HotelSearchParamsBuilder extends com.google.ag.bl<HotelSearchParams, HotelSearchParamsBuilder> implements com.google.ag.dh {
    HotelSearchParamsBuilder() {
        super(HotelSearchParams.DEFAULT_INSTANCE);
    }
}
