/*
 * Holds one constant, DEFAULT, numbered 0, with zoneId set equal to that number. forNumber(0)
 * returns DEFAULT and every other number returns null.
 */
package com.google.maps.directions.proto;

public enum ZoneInfo implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;
    public final int zoneId;

    ZoneInfo(int value) {
        this.value = value;
        this.zoneId = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ZoneInfo forNumber(int number) {
        for (ZoneInfo value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
