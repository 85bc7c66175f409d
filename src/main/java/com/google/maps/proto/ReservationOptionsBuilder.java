/*
 * Builder for ReservationOptions; its package-private constructor always passes
 * ReservationOptions.DEFAULT_INSTANCE upward.
 */
package com.google.maps.proto;

public final class ReservationOptionsBuilder extends com.google.ag.bl<ReservationOptions, ReservationOptionsBuilder> implements com.google.ag.dh {
    ReservationOptionsBuilder() {
        super(ReservationOptions.DEFAULT_INSTANCE);
    }
}
