/*
 * Holds one constant, DELAY_NODATA, numbered 1. forNumber(1) returns it and every other number
 * returns null, which TrafficLevelVerifier turns into false.
 */
package com.google.maps.directions.proto;

public enum TrafficLevel implements com.google.ag.bv {
    DELAY_NODATA(1);

    private final int value;

    TrafficLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TrafficLevel forNumber(int number) {
        for (TrafficLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
