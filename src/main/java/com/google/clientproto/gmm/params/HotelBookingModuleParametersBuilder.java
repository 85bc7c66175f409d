/*
 * Extends bl for HotelBookingModuleParameters; the package-private constructor hands
 * HotelBookingModuleParameters.DEFAULT_INSTANCE to the superclass.
 */
package com.google.clientproto.gmm.params;

public final class HotelBookingModuleParametersBuilder extends com.google.ag.bl<HotelBookingModuleParameters, HotelBookingModuleParametersBuilder> implements com.google.ag.dh {
    HotelBookingModuleParametersBuilder() {
        super(HotelBookingModuleParameters.DEFAULT_INSTANCE);
    }
}
