/*
 * Declares no constants, so the constructor never runs, values() is empty and forNumber yields
 * null whatever number it is given.
 */
package com.google.maps.entity.shared.enums;

public enum MetricsStatus implements com.google.ag.bv {
;

    private final int value;

    MetricsStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MetricsStatus forNumber(int number) {
        for (MetricsStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one MetricsStatusVerifier instance, which rejects every number.
     */
    public static com.google.ag.bx getVerifier() {
        return MetricsStatusVerifier.INSTANCE;
    }
}
