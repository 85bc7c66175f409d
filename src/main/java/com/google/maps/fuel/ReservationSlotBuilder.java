/*
 * Builder for ReservationSlot that starts from ReservationSlot.DEFAULT_INSTANCE and is
 * constructible only within this package.
 */
package com.google.maps.fuel;

public final class ReservationSlotBuilder extends com.google.ag.bl<ReservationSlot, ReservationSlotBuilder> implements com.google.ag.dh {
    ReservationSlotBuilder() {
        super(ReservationSlot.DEFAULT_INSTANCE);
    }
}
