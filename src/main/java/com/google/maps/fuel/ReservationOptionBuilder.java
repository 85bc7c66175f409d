/*
 * Builder for ReservationOption, seeded with ReservationOption.DEFAULT_INSTANCE; only code in this
 * package can construct it.
 */
package com.google.maps.fuel;

public final class ReservationOptionBuilder extends com.google.ag.bl<ReservationOption, ReservationOptionBuilder> implements com.google.ag.dh {
    ReservationOptionBuilder() {
        super(ReservationOption.DEFAULT_INSTANCE);
    }
}
