/*
 * Six constants numbered 0 to 5. a() and the public number field give the number, while forNumber
 * and its alias fromNumber map it back, returning null for values such as 6.
 */
package com.google.maps.entity;

public enum PromoType implements com.google.ag.bv {
    UNKNOWN_INCIDENT_TYPE(0),
    INCIDENT_CONSTRUCTION(1),
    INCIDENT_CRASH(2),
    INCIDENT_FIXED_CAMERA(3),
    INCIDENT_MOBILE_CAMERA(4),
    INCIDENT_ROAD_CLOSED(5);

    private final int value;
    public final int number;

    PromoType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PromoType forNumber(int number) {
        for (PromoType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Delegates unchanged, so it also returns null for unknown numbers.
     */
    public static PromoType fromNumber(int number) {
        return forNumber(number);
    }
}
