/*
 * Number-backed enum with no constants declared, so values() is empty.
 */
package com.google.maps.routing2;

public enum TrafficLevel implements com.google.ag.bv {
;

    private final int value;

    TrafficLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * With nothing to scan, any number, 0 included, returns null.
     */
    public static TrafficLevel forNumber(int number) {
        for (TrafficLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
