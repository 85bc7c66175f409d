/*
 * Builder for ReservationAttribute; its package-private constructor hands
 * ReservationAttribute.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto;

public final class ReservationAttributeBuilder extends com.google.ag.bl<ReservationAttribute, ReservationAttributeBuilder> implements com.google.ag.dh {
    ReservationAttributeBuilder() {
        super(ReservationAttribute.DEFAULT_INSTANCE);
    }
}
