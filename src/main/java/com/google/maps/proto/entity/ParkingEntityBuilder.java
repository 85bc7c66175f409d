/*
 * Stateless builder; its constructor supplies ParkingEntity's shared default instance to the
 * parent class.
 */
package com.google.maps.proto.entity;

public final class ParkingEntityBuilder extends com.google.ag.bl<ParkingEntity, ParkingEntityBuilder> implements com.google.ag.dh {
    ParkingEntityBuilder() {
        super(ParkingEntity.DEFAULT_INSTANCE);
    }
}
