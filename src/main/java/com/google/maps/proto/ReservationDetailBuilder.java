/*
 * Builder for ReservationDetail; request 5 of ReservationDetail.a creates it from
 * DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ReservationDetailBuilder extends com.google.ag.bl<ReservationDetail, ReservationDetailBuilder> implements com.google.ag.dh {
    ReservationDetailBuilder() {
        super(ReservationDetail.DEFAULT_INSTANCE);
    }
}
