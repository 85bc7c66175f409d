/*
 * Single-constant enum: INSTANCE carries number 1, which a returns; forNumber scans values(), so
 * forNumber(1) gives INSTANCE and any other number gives null.
 */
package com.google.maps.mapsactivities.scan;

public enum ValidScanResultFilter implements com.google.ag.bv {
    INSTANCE(1);

    private final int value;

    ValidScanResultFilter(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ValidScanResultFilter forNumber(int number) {
        for (ValidScanResultFilter value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
