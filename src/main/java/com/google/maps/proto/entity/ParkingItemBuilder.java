/*
 * Has no fields; its constructor seeds the parent with ParkingItem.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class ParkingItemBuilder extends com.google.ag.bl<ParkingItem, ParkingItemBuilder> implements com.google.ag.dh {
    ParkingItemBuilder() {
        super(ParkingItem.DEFAULT_INSTANCE);
    }
}
