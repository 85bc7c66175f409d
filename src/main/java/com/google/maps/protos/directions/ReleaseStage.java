/*
 * Enum of two stages, UNKNOWN numbered 0 and BETA numbered 1, looked up by number with a scan.
 */
package com.google.maps.protos.directions;

public enum ReleaseStage implements com.google.ag.bv {
    UNKNOWN(0),
    BETA(1);

    private final int value;

    ReleaseStage(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * 0 yields UNKNOWN, not null; only numbers other than 0 and 1 give null.
     */
    public static ReleaseStage forNumber(int number) {
        for (ReleaseStage value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
