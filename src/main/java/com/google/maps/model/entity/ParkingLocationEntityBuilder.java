/*
 * Builder for ParkingLocationEntity: its package-private constructor hands that type's shared
 * DEFAULT_INSTANCE to the base constructor.
 */
package com.google.maps.model.entity;

public final class ParkingLocationEntityBuilder extends com.google.ag.bl<ParkingLocationEntity, ParkingLocationEntityBuilder> implements com.google.ag.dh {
    ParkingLocationEntityBuilder() {
        super(ParkingLocationEntity.DEFAULT_INSTANCE);
    }
}
