/*
 * One-constant enum: UGC_TASKS_NEARBY_NEED carries 1, and forNumber returns it for 1 and null for
 * any other number.
 */
package com.google.maps.api.logging;

public enum EntityType implements com.google.ag.bv {
    UGC_TASKS_NEARBY_NEED(1);

    private final int value;

    EntityType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityType forNumber(int number) {
        for (EntityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
